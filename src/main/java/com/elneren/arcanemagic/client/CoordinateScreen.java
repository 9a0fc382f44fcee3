/*
 * Shows a screen where the player types three whole-number coordinates and sends them to the
 * server as an OpenPortalPacket. Setup places a text box and a button, and prefills the box from
 * three values of the client player. The button and both Enter keys all call submitCoordinates.
 * When parsing fails, the screen stays open and a message is stored in error, which the render
 * method draws under the controls.
 */
package com.elneren.arcanemagic.client;

import com.elneren.arcanemagic.network.ModNetworking;
import com.elneren.arcanemagic.network.OpenPortalPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class CoordinateScreen extends Screen {
    private EditBox coordinates;
    private Component error;

    public CoordinateScreen() {
        super(Component.m_237115_("screen.arcanemagic.coordinates.title"));
    }

    @Override
    protected void m_7856_() {
        // Widgets are laid out around the centre. The 200x20 box spans centreY-10 to +10 and the
        // button spans +18 to +38, which leaves an 8-pixel gap between them.
        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;
        this.coordinates = new EditBox(
                f_96547_,
                centerX - 100,
                centerY - 10,
                200,
                20,
                Component.m_237115_("screen.arcanemagic.coordinates.input")
        );
        this.coordinates.m_94199_(48);
        this.coordinates.m_257771_(Component.m_237113_("x y z"));
        // Without a client or player the box is not prefilled and keeps the "x y z" text given to
        // m_257771_.
        if (f_96541_ != null && f_96541_.f_91074_ != null) {
            coordinates.m_94144_(f_96541_.f_91074_.m_146903_() + " " + f_96541_.f_91074_.m_146904_() + " " + f_96541_.f_91074_.m_146907_());
        }
        m_142416_(coordinates);
        m_142416_(Button.m_253074_(
                Component.m_237115_("screen.arcanemagic.coordinates.open"),
                button -> submitCoordinates()
        ).m_252987_(centerX - 100, centerY + 18, 200, 20).m_253136_());
        m_264313_(coordinates);
        coordinates.m_93692_(true);
    }

    private void submitCoordinates() {
        // Commas become spaces and runs of whitespace are split, so "10, 64, -20" and "10 64 -20"
        // both give three parts. Trimming first stops a leading space from producing an empty
        // first part.
        String[] parts = coordinates.m_94155_().trim().replace(',', ' ').split("\\s+");
        // Any other count is rejected without sending anything. An empty box also fails here,
        // because it splits into one empty string.
        if (parts.length != 3) {
            error = Component.m_237115_("screen.arcanemagic.coordinates.error");
            return;
        }

        // parseInt rejects decimals such as "1.5" and values beyond int range such as
        // "3000000000", and both show the same error.
        try {
            int x = Integer.parseInt(parts[0]);
            int y = Integer.parseInt(parts[1]);
            int z = Integer.parseInt(parts[2]);
            // The packet is sent only after all three numbers parse. Passing null to the method
            // that opened this screen then closes it.
            ModNetworking.CHANNEL.sendToServer(new OpenPortalPacket(x, y, z));
            Minecraft.m_91087_().m_91152_(null);
        } catch (NumberFormatException exception) {
            error = Component.m_237115_("screen.arcanemagic.coordinates.error");
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 257 is Enter, 335 is keypad Enter
        if (keyCode == 257 || keyCode == 335) {
            // Returning true marks Enter as handled, so it is not passed on to the base class's
            // key handling.
            submitCoordinates();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Drawing order matters: background first, then the title 48 pixels above centre, the help
        // line at 32 above, any error, and finally super draws the widgets on top.
        m_280273_(graphics);
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 48, 0xFFD46A);
        graphics.m_280653_(
                f_96547_,
                Component.m_237115_("screen.arcanemagic.coordinates.help"),
                f_96543_ / 2,
                f_96544_ / 2 - 32,
                0xBBBBBB
        );
        // At +45 the error row sits just below the button, which ends at +38. It appears only
        // after a failed submission.
        if (error != null) {
            graphics.m_280653_(f_96547_, error, f_96543_ / 2, f_96544_ / 2 + 45, 0xFF5555);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
