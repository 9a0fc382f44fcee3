// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.*;

public class BlockEntity {
    public final BlockEntityType<?> type;

    public BlockEntity(BlockEntityType<?> type, Object pos, Object state) {
        this.type = type;
    }

    public void m_6596_() {
    }

    // What the game calls to save a block entity.
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }
}
