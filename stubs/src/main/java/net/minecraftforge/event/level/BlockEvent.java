// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final BlockState state;
        private final Player player;

        public BreakEvent(BlockState state, Player player) {
            this.state = state;
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }

        public BlockState getState() {
            return state;
        }
    }
}
