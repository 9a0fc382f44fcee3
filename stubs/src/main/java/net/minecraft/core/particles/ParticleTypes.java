// Minecraft stand-in.
package net.minecraft.core.particles;

/**
 * Plain objects here, not particle types.
 */
public final class ParticleTypes {
    public static final Object f_123744_ = new Object();
    public static final Object f_175830_ = new Object();
}
