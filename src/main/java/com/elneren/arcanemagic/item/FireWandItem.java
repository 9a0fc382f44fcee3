/*
 * Defines a wand item with three actions. Using it in the air launches a small fireball along the
 * player's look vector and starts a one-second item cooldown. Using it on a magic core block, or
 * starting to break one with it, passes the block's position to level.m_46953_. Each action costs
 * one point through m_41622_ and runs only when level.f_46443_ is false, so the client side just
 * returns a result. The tooltip gains two translated lines.
 */
package com.elneren.arcanemagic.item;

import com.elneren.arcanemagic.ArcaneMagic;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class FireWandItem extends Item {
    /**
     * At the game's 20 ticks per second this is one second, applied to the item after every
     * fireball.
     */
    private static final int COOLDOWN_TICKS = 20;

    public FireWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack wand = player.m_21120_(hand);
        // Spawning, sound, cooldown and wear all sit behind this check, so they happen once rather
        // than on both sides.
        if (!level.f_46443_) {
            Vec3 look = player.m_20154_();
            SmallFireball fireball = new SmallFireball(
                    level,
                    player,
                    look.f_82479_,
                    look.f_82480_,
                    look.f_82481_
            );
            // The spawn point is pushed 1.4 blocks along the look vector, with the height measured
            // from 0.15 below m_20188_. For a look of (1, 0, 0) the fireball starts 1.4 further
            // along x, clear of the player.
            fireball.m_6034_(
                    player.m_20185_() + look.f_82479_ * 1.4D,
                    player.m_20188_() - 0.15D + look.f_82480_ * 1.4D,
                    player.m_20189_() + look.f_82481_ * 1.4D
            );
            level.m_7967_(fireball);
            level.m_6263_(
                    null,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    SoundEvents.f_11705_,
                    SoundSource.PLAYERS,
                    0.8F,
                    1.15F
            );
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            // The callback is given the hand that held the wand, so the effect of wear is tied to
            // that hand.
            wand.m_41622_(1, player, user -> user.m_21190_(hand));
        }

        return InteractionResultHolder.m_19092_(wand, level.m_5776_());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Any other block returns PASS, so ordinary use-on-block handling goes on, and only a core
        // is handled here.
        if (!level.m_8055_(pos).m_60713_(ArcaneMagic.MAGIC_CORE_BLOCK.get())) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            Player player = context.m_43723_();
            level.m_46953_(pos, true, player);
            // m_43723_ may return null, and then the block is still handed to m_46953_ but no wear
            // is applied.
            if (player != null) {
                context.m_43722_().m_41622_(
                        1,
                        player,
                        user -> user.m_21190_(context.m_43724_())
                );
            }
            level.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 0.7F);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
        Level level = player.m_9236_();
        // Returning false leaves ordinary breaking of other blocks alone. Returning true for a
        // core cuts the normal break short, because this method has already handled the block.
        if (!level.m_8055_(pos).m_60713_(ArcaneMagic.MAGIC_CORE_BLOCK.get())) {
            return false;
        }

        if (!level.f_46443_) {
            level.m_46953_(pos, true, player);
            // The hand is found by comparing references with the main-hand stack. Any other
            // reference is treated as the off hand.
            InteractionHand hand = player.m_21205_() == stack ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
            stack.m_41622_(1, player, user -> user.m_21190_(hand));
            level.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, 1.0F, 0.7F);
        }

        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Both lines are added before super, so they appear ahead of anything the base class
        // appends.
        tooltip.add(Component.m_237115_("item.arcanemagic.fire_wand.tooltip").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("item.arcanemagic.fire_wand.core_tooltip").m_130940_(ChatFormatting.DARK_PURPLE));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
