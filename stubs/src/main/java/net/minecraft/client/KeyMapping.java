// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.*;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    public final String name;
    public final int key;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.name = name;
        this.key = key;
        ALL.add(this);
    }

    // A key press: each mapping on that key keeps one more click.
    public static void click(int key) {
        ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
    }

    public boolean m_90859_() {
        return clicks > 0 && clicks-- > 0;
    }
}
