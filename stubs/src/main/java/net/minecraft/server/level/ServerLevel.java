// Minecraft stand-in: the level is its own world border, centred on x = z = 0.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public double borderSize = 59_999_968;

    public ServerLevel() {
        super(false);
    }

    public int m_141937_() {
        return -64;
    }

    public int m_151558_() {
        return 320;
    }

    public ServerLevel m_6857_() {
        return this;
    }

    public boolean m_61937_(BlockPos pos) {
        return Math.abs(pos.m_123341_() + 0.5D) < borderSize / 2 && Math.abs(pos.m_123343_() + 0.5D) < borderSize / 2;
    }
}
