// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    public final int stepX;
    public final int stepZ;

    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public enum Axis { X, Z }

    public Axis m_122434_() {
        return stepX == 0 ? Axis.Z : Axis.X;
    }

    // Opposites stand next to each other in the declaration.
    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }
}
