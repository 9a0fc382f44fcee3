/*
 * Watches block-break events on the Forge bus and ignores every block except the magic core. A
 * core break is allowed when the player passes the m_7500_ check or when the stack from m_21205_
 * is the fire wand; in every other case the event is cancelled.
 */
package com.elneren.arcanemagic.block;

import com.elneren.arcanemagic.ArcaneMagic;

import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ArcaneMagic.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MagicCoreProtectionEvents {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (event.getPlayer().m_7500_() || !event.getState().m_60713_(ArcaneMagic.MAGIC_CORE_BLOCK.get())) {
            return;
        }
        if (!event.getPlayer().m_21205_().m_150930_(ArcaneMagic.FIRE_WAND.get())) {
            event.setCanceled(true);
        }
    }

    private MagicCoreProtectionEvents() {
    }
}
