// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds only long values here, unlike Minecraft's tags of many types.
 */
public record CompoundTag(Map<String, Long> values) {
    public CompoundTag() {
        this(new HashMap<>());
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public long m_128454_(String key) {
        return values.getOrDefault(key, 0L);
    }
}
