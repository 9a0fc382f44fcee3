// Minecraft stand-in.
package net.minecraft.sounds;

/**
 * Plain objects here, not sound events.
 */
public final class SoundEvents {
    public static final Object f_11705_ = new Object();
    public static final Object f_11852_ = new Object();
    public static final Object f_11983_ = new Object();
}
