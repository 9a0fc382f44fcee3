package com.elneren.arcanemagic.item;

import net.minecraft.world.item.Item;

/**
 * Adds no behaviour beyond Item; the J key, ArcaneMagic.isHoldingSlingRing and PortalManager do the
 * ring's work.
 */
public final class SlingRingItem extends Item {
    public SlingRingItem(Properties properties) {
        super(properties);
    }
}
