// Minecraft stand-in: the player is its own connection.
package net.minecraft.server.level;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerPlayer f_8906_ = this;
    public Component message;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) level;
    }

    /**
     * Keeps only the latest message here instead of sending it to a client.
     */
    public void m_5661_(Component message, boolean overlay) {
        this.message = message;
    }

    public void m_9774_(double x, double y, double z, float yRot, float xRot) {
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
