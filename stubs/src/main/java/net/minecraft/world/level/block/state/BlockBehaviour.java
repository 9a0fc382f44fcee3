// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.*;

public final class BlockBehaviour {
    /**
     * Each setter ignores its argument; Minecraft keeps these settings.
     */
    public static final class Properties {
        public static Properties m_284310_() {
            return new Properties();
        }

        public Properties m_284180_(Object mapColor) {
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60918_(Object sound) {
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
            return this;
        }

        public Properties m_60910_() {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
