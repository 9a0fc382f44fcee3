// Minecraft stand-in: the player keeps its own item cooldowns.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    public ItemStack mainHand = new ItemStack(null);
    public ItemStack offHand = new ItemStack(null);
    public boolean creative;
    public InteractionHand brokenInHand;
    private final Map<Item, Long> cooldownEnds = new HashMap<>();

    public Player(Level level) {
        super(level);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public ItemStack m_21206_() {
        return offHand;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public boolean m_7500_() {
        return creative;
    }

    /**
     * Only records the hand here; Minecraft broadcasts the item-break effect.
     */
    public void m_21190_(InteractionHand hand) {
        brokenInHand = hand;
    }

    /**
     * Fixed standing eye height here; Minecraft's depends on pose.
     */
    public double m_20188_() {
        return y + 1.62D;
    }

    public Player m_36335_() {
        return this;
    }

    public boolean m_41519_(Item item) {
        return cooldownEnds.getOrDefault(item, 0L) > level.m_46467_();
    }

    public void m_41524_(Item item, int ticks) {
        cooldownEnds.put(item, level.m_46467_() + ticks);
    }
}
