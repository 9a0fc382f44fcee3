/*
 * Keeps a portal's destination and expiry time, saves both to NBT, and provides the two static
 * tick methods that ArcanePortalBlock hands out. configure is the only setter. The server tick
 * removes the block once the level time reaches expiresAt, and the client tick draws a turning
 * ring of particles around the block.
 */
package com.elneren.arcanemagic.block.entity;

import com.elneren.arcanemagic.ArcaneMagic;
import com.elneren.arcanemagic.block.ArcanePortalBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class ArcanePortalBlockEntity extends BlockEntity {
    private BlockPos destination;
    /**
     * Measured in the units that level.m_46467_() returns. Zero, the default, means the portal
     * never expires, because serverTick only acts on a positive value.
     */
    private long expiresAt;

    public ArcanePortalBlockEntity(BlockPos pos, BlockState state) {
        super(ArcaneMagic.ARCANE_PORTAL_BLOCK_ENTITY.get(), pos, state);
    }

    public void configure(BlockPos destination, long expiresAt) {
        this.destination = destination.m_7949_();
        this.expiresAt = expiresAt;
        m_6596_();
    }

    public BlockPos getDestination() {
        return destination;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, ArcanePortalBlockEntity portal) {
        // For example, with expiresAt at 1200, the block is removed on the first server tick whose
        // level time is 1200 or later.
        if (portal.expiresAt > 0 && level.m_46467_() >= portal.expiresAt) {
            level.m_7471_(pos, false);
        }
    }

    public static void clientTick(Level level, BlockPos pos, BlockState state, ArcanePortalBlockEntity portal) {
        // Draws 24 points spaced 15 degrees apart, rotating 0.09 radians per tick of level time.
        // The radius wobbles by 0.05 around 1.46 with three lobes. The sine offset raises or
        // lowers each point, and the cosine offset moves it along X or Z depending on AXIS. Every
        // fourth point (i = 0, 4, 8, 12, 16, 20, six in all) also spawns a second particle type.
        double time = level.m_46467_() * 0.09D;
        Direction.Axis axis = state.m_61143_(ArcanePortalBlock.AXIS);
        for (int i = 0; i < 24; i++) {
            double angle = (Math.PI * 2.0D * i / 24.0D) + time;
            double radius = 1.46D + Math.sin(angle * 3.0D + time) * 0.05D;
            double x = Math.cos(angle) * radius;
            double y = Math.sin(angle) * radius;
            double particleX = pos.m_123341_() + 0.5D;
            double particleY = pos.m_123342_() + 0.5D + y;
            double particleZ = pos.m_123343_() + 0.5D;
            if (axis == Direction.Axis.X) {
                particleX += x;
            } else {
                particleZ += x;
            }
            level.m_7106_(ParticleTypes.f_123744_, particleX, particleY, particleZ, 0.0D, 0.006D, 0.0D);
            if (i % 4 == 0) {
                level.m_7106_(ParticleTypes.f_175830_, particleX, particleY, particleZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (destination != null) {
            // The destination is packed into a single long and left out when null. Loading
            // restores null when the key is absent, so a portal that was never configured still
            // does nothing after a reload.
            tag.m_128356_("Destination", destination.m_121878_());
        }
        tag.m_128356_("ExpiresAt", expiresAt);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        destination = tag.m_128441_("Destination") ? BlockPos.m_122022_(tag.m_128454_("Destination")) : null;
        expiresAt = tag.m_128454_("ExpiresAt");
    }
}
