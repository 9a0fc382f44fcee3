// Minecraft stand-in: the builder hands out the type itself.
package net.minecraft.world.level.block.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public record BlockEntityType<T extends BlockEntity>(Set<Block> validBlocks) {
    public BlockEntityType<T> m_58966_(Object fixer) {
        return this;
    }

    public static final class Builder {
        /**
         * The factory is dropped here, so the type cannot create block entities, unlike Minecraft.
         */
        public static <T extends BlockEntity> BlockEntityType<T> m_155273_(
                BiFunction<BlockPos, BlockState, T> factory, Block... validBlocks) {
            return new BlockEntityType<>(Set.of(validBlocks));
        }
    }
}
