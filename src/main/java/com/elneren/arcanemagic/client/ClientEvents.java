/*
 * Registers a client key binding and, on each client tick, opens the coordinate screen when it is
 * pressed and ArcaneMagic.isHoldingSlingRing accepts the local player. The work is split by event
 * bus. The mod-bus class registers OPEN_PORTAL and assigns the portal block's render layer during
 * setup. The Forge-bus class polls that same binding every tick, so it only reports presses once
 * the registration has run.
 */
package com.elneren.arcanemagic.client;

import com.elneren.arcanemagic.ArcaneMagic;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientEvents {
    // 74 is the GLFW key code for J
    public static final KeyMapping OPEN_PORTAL = new KeyMapping(
            "key.arcanemagic.open_portal",
            InputConstants.Type.KEYSYM,
            74,
            "key.categories.arcanemagic"
    );

    private ClientEvents() {
    }

    @Mod.EventBusSubscriber(modid = "arcanemagic", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ModBusEvents {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(OPEN_PORTAL);
        }

        @SubscribeEvent
        public static void clientSetup(FMLClientSetupEvent event) {
            // The render-layer call is wrapped in enqueueWork so it runs as queued main-thread
            // work after the setup event, not directly inside the handler.
            event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(
                    ArcaneMagic.ARCANE_PORTAL.get(),
                    RenderType.m_110466_()
            ));
        }
    }

    @Mod.EventBusSubscriber(modid = "arcanemagic", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeBusEvents {
        @SubscribeEvent
        public static void clientTick(TickEvent.ClientTickEvent event) {
            // Client tick events fire for both phases, so END is the only one handled, and the
            // binding is polled once per tick.
            if (event.phase != TickEvent.Phase.END) {
                return;
            }

            Minecraft minecraft = Minecraft.m_91087_();
            // The loop repeats until m_90859_ returns false, so several presses queued since the
            // last tick are each handled in the same tick.
            while (OPEN_PORTAL.m_90859_()) {
                // f_91074_ is null-checked before it is passed to isHoldingSlingRing, so a press
                // with no player present does nothing.
                if (minecraft.f_91074_ != null && ArcaneMagic.isHoldingSlingRing(minecraft.f_91074_)) {
                    minecraft.m_91152_(new CoordinateScreen());
                }
            }
        }
    }
}
