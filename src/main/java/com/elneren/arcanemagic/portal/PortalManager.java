/*
 * Opens a pair of linked portal blocks: one ahead of the player and one beside the chosen target.
 * openPortal returns silently while the sling ring's cooldown check reports true, and rejects bad
 * heights or positions outside the border with a message. Otherwise it clears a landing spot at
 * the target and builds both portals through buildPortal, each configured with the other side's
 * exit and a shared expiry. It then puts the ring on a 40-tick cooldown, plays sounds and reports
 * the target.
 */
package com.elneren.arcanemagic.portal;

import com.elneren.arcanemagic.ArcaneMagic;
import com.elneren.arcanemagic.block.ArcanePortalBlock;
import com.elneren.arcanemagic.block.entity.ArcanePortalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class PortalManager {
    /**
     * 20 ticks times 30 gives 600 ticks, which is added to level.m_46467_ to get expiresAt.
     */
    private static final long PORTAL_LIFETIME_TICKS = 20L * 30L;

    public static void openPortal(ServerPlayer player, BlockPos target) {
        ServerLevel level = player.m_284548_();
        if (player.m_36335_().m_41519_(ArcaneMagic.SLING_RING.get())) {
            return;
        }

        // prepareExit touches y-1 through y+1, so there must be room around the target. If
        // m_141937_ gives -64 the lowest accepted y is -63, and if m_151558_ gives 320 the highest
        // is 317.
        if (target.m_123342_() < level.m_141937_() + 1 || target.m_123342_() > level.m_151558_() - 3) {
            player.m_5661_(Component.m_237115_("message.arcanemagic.invalid_height"), true);
            return;
        }

        if (!level.m_6857_().m_61937_(target)) {
            player.m_5661_(Component.m_237115_("message.arcanemagic.outside_border"), true);
            return;
        }

        // The portal plane runs across the facing direction. Facing north or south (Z axis) gives
        // an X-axis portal, and facing east or west gives a Z-axis one.
        Direction facing = player.m_6350_();
        Direction.Axis axis = facing.m_122434_() == Direction.Axis.X
                ? Direction.Axis.Z
                : Direction.Axis.X;

        // Each portal centre is offset two blocks from its exit and raised one, with opposite
        // directions on the two sides. A player at (0,64,0) facing north with target (100,70,100)
        // gives centres (0,65,-2) and (100,71,102).
        BlockPos sourceExit = player.m_20183_();
        BlockPos sourceCenter = sourceExit.m_5484_(facing, 2).m_7494_();
        BlockPos destinationExit = target.m_7949_();
        BlockPos destinationCenter = destinationExit.m_5484_(facing.m_122424_(), 2).m_7494_();
        long expiresAt = level.m_46467_() + PORTAL_LIFETIME_TICKS;

        prepareExit(level, destinationExit);
        // The links cross: the portal near the player leads to the target exit and the one near
        // the target leads back to the player's position, with one expiry for both.
        buildPortal(level, sourceCenter, axis, destinationExit, expiresAt);
        buildPortal(level, destinationCenter, axis, sourceExit, expiresAt);
        player.m_36335_().m_41524_(ArcaneMagic.SLING_RING.get(), 40);
        level.m_5594_(null, sourceCenter, SoundEvents.f_11705_, SoundSource.BLOCKS, 1.0F, 0.75F);
        level.m_5594_(null, destinationCenter, SoundEvents.f_11705_, SoundSource.BLOCKS, 1.0F, 0.75F);
        player.m_5661_(Component.m_237110_(
                "message.arcanemagic.portal_opened",
                target.m_123341_(),
                target.m_123342_(),
                target.m_123343_()
        ), true);
    }

    // Flag 3 updates neighbours and notifies clients
    private static void prepareExit(ServerLevel level, BlockPos exit) {
        // The exit cell and the one above it are replaced whatever they held, which gives a
        // two-high opening. The cell below is filled only when its state's m_60795_ check is true,
        // so existing ground is kept.
        level.m_7731_(exit, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(exit.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        if (level.m_8055_(exit.m_7495_()).m_60795_()) {
            level.m_7731_(exit.m_7495_(), Blocks.f_50134_.m_49966_(), 3);
        }
    }

    private static void buildPortal(
            ServerLevel level,
            BlockPos center,
            Direction.Axis axis,
            BlockPos destination,
            long expiresAt
    ) {
        BlockState portalState = ArcaneMagic.ARCANE_PORTAL.get()
                .m_49966_()
                .m_61124_(ArcanePortalBlock.AXIS, axis)
                .m_61124_(ArcanePortalBlock.EDGE, false);
        level.m_7731_(center, portalState, 3);
        // The block entity is read after the block is placed. If it is not an
        // ArcanePortalBlockEntity, configure is skipped and the portal gets no destination.
        if (level.m_7702_(center) instanceof ArcanePortalBlockEntity portal) {
            portal.configure(destination, expiresAt);
        }
    }

    private PortalManager() {
    }
}
