// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape();

    public static VoxelShape m_83040_() {
        return EMPTY;
    }
}
