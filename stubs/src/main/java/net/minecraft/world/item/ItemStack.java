// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.world.entity.player.*;

public class ItemStack {
    public final Item item;
    public int count;
    public int damage;

    public ItemStack(Item item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    public boolean m_150930_(Item item) {
        return count > 0 && this.item == item;
    }

    /**
     * Creative mode and the Unbreaking enchantment are not checked here, unlike Minecraft.
     */
    public void m_41622_(int amount, Player user, Consumer<Player> onBroken) {
        damage += amount;
        if (damage >= item.properties.durability) {
            count = 0;
            onBroken.accept(user);
        }
    }
}
