// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public class Screen {
    public final List<Object> widgets = new ArrayList<>();
    protected int f_96543_;
    protected int f_96544_;
    protected final Object f_96547_ = new Object();
    protected Minecraft f_96541_;
    protected final Component f_96539_;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_142416_(Object widget) {
        widgets.add(widget);
    }

    protected void m_264313_(Object box) {
    }

    /**
     * Always false here, unlike Minecraft, which handles Escape and the focused widget.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    public boolean m_7043_() {
        return true;
    }

    /**
     * Draws nothing here; Minecraft draws the screen's widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    protected void m_280273_(GuiGraphics graphics) {
    }
}
