// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7949_() {
        return this;
    }

    // 26 bits of x, 26 of z and 12 of y, so that every position in the world fits in one long.
    public long m_121878_() {
        return ((long) m_123341_ & 0x3FFFFFF) << 38 | ((long) m_123343_ & 0x3FFFFFF) << 12 | (m_123342_ & 0xFFF);
    }

    public static BlockPos m_122022_(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public BlockPos m_5484_(Direction direction, int distance) {
        return new BlockPos(m_123341_ + direction.stepX * distance, m_123342_, m_123343_ + direction.stepZ * distance);
    }

    public BlockPos m_7494_() {
        return new BlockPos(m_123341_, m_123342_ + 1, m_123343_);
    }

    public BlockPos m_7495_() {
        return new BlockPos(m_123341_, m_123342_ - 1, m_123343_);
    }
}
