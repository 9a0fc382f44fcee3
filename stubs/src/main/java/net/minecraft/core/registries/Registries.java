// Minecraft stand-in: a registry is its entries by name, in the order they registered.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.world.item.*;

public final class Registries {
    public static final Map<String, CreativeModeTab> f_279569_ = new LinkedHashMap<>();
}
