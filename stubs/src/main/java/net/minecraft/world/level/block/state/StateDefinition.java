// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public record StateDefinition(BlockState m_61090_) {
    public static final class Builder<O, S> {
        public final Map<Property<?>, Object> values = new HashMap<>();

        /**
         * Duplicates overwrite here; Minecraft throws instead.
         */
        public void m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                values.put(property, property.first);
            }
        }
    }
}
