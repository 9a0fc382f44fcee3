// Minecraft stand-in: the button is its own builder.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.network.chat.*;

public record Button(Component message, Consumer<Button> onPress) {
    public static Button m_253074_(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress);
    }

    /**
     * Position and size are ignored here, unlike Minecraft's builder.
     */
    public Button m_252987_(int x, int y, int width, int height) {
        return this;
    }

    public Button m_253136_() {
        return this;
    }

    public void press() {
        onPress.accept(this);
    }
}
