// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class EditBox {
    public Component hint;
    public boolean focused;
    private String value = "";
    private int maxLength = 32;

    /**
     * Font, position, size and label are all ignored here.
     */
    public EditBox(Object font, int x, int y, int width, int height, Component label) {
    }

    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
    }

    public void m_257771_(Component hint) {
        this.hint = hint;
    }

    public void m_94144_(String value) {
        this.value = value.substring(0, Math.min(value.length(), maxLength));
    }

    public String m_94155_() {
        return value;
    }

    public void m_93692_(boolean focused) {
        this.focused = focused;
    }
}
