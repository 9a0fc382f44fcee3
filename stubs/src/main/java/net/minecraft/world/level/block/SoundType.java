// Minecraft stand-in.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154677_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
}
