// Minecraft stand-in: the tab is its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
    public CreativeModeTab[] before;
    public Component title;
    public Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> contents;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    /**
     * Calls the contents with null parameters; Minecraft passes real display parameters.
     */
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        contents.accept(null, items::add);
        return items;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public CreativeModeTab withTabsBefore(CreativeModeTab... tabs) {
        before = tabs;
        return this;
    }

    public CreativeModeTab m_257941_(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab m_257501_(BiConsumer<Object, Output> contents) {
        this.contents = contents;
        return this;
    }

    public CreativeModeTab m_257652_() {
        return this;
    }
}
