// Minecraft stand-in: a translation key or a plain text, never translated.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Component(String text, ChatFormatting style, Object... args) {
    public static Component m_237115_(String key) {
        return new Component(key, null);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, null, args);
    }

    /**
     * Built like a key here, so literal and translatable text look alike.
     */
    public static Component m_237113_(String text) {
        return new Component(text, null);
    }

    public Component m_130940_(ChatFormatting style) {
        return new Component(text, style, args);
    }
}
