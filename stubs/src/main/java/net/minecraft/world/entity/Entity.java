// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    protected final Level level;
    public double x;
    public double y;
    public double z;
    public float yRot;
    public float xRot;
    public float f_19789_;
    public boolean alive = true;
    /**
     * Kept as an end game time here, whereas Minecraft keeps a tick count that falls each tick.
     */
    private long portalCooldownEnds;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_20092_() {
        return portalCooldownEnds > level.m_46467_();
    }

    public boolean m_6084_() {
        return alive;
    }

    public void m_20091_() {
        portalCooldownEnds = level.m_46467_() + 300;
    }

    /**
     * Only stores the coordinates here; Minecraft also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public int m_146903_() {
        return (int) Math.floor(x);
    }

    public int m_146904_() {
        return (int) Math.floor(y);
    }

    public int m_146907_() {
        return (int) Math.floor(z);
    }

    public BlockPos m_20183_() {
        return new BlockPos(m_146903_(), m_146904_(), m_146907_());
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    // Yaw 0 looks south (+Z) and turns west as it grows; pitch grows looking down.
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Direction m_6350_() {
        return Direction.values()[Math.floorMod(Math.round(yRot / 90.0F), 4)];
    }
}
