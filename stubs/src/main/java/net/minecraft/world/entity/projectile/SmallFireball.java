// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SmallFireball extends Entity {
    public final Player owner;
    public final Vec3 heading;

    public SmallFireball(Level level, Player owner, double x, double y, double z) {
        super(level);
        this.owner = owner;
        // Kept raw here; Minecraft scales it to length 0.1.
        this.heading = new Vec3(x, y, z);
    }
}
