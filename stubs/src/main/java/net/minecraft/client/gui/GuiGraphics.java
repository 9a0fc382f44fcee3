// Minecraft stand-in: it keeps what it draws.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;

public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();

    public record Text(Component text, int color) {
    }

    /**
     * Records the text and colour only; font and position are ignored.
     */
    public void m_280653_(Object font, Component text, int x, int y, int color) {
        drawn.add(new Text(text, color));
    }
}
