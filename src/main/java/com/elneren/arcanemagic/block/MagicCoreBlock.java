/*
 * A plain block class for the magic core that adds nothing beyond the properties passed in at
 * registration.
 */
package com.elneren.arcanemagic.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class MagicCoreBlock extends Block {
    public MagicCoreBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
