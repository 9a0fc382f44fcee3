// Minecraft stand-in: the horizontal directions, a quarter turn apart as yaw grows from south.
package net.minecraft.core;

public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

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

    public Direction m_122424_() {
        return values()[(ordinal() + 2) % 4];
    }
}
