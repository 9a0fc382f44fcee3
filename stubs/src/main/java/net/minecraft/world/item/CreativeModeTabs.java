// Minecraft stand-in.
package net.minecraft.world.item;

public final class CreativeModeTabs {
    /**
     * This tab has no title, icon or contents, so items() on it throws.
     */
    public static final CreativeModeTab f_256797_ = CreativeModeTab.builder().m_257652_();
}
