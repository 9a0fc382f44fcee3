// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Effect> sounds = new ArrayList<>();
    public final List<Effect> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Runnable> tickers = new HashMap<>();
    private long gameTime;

    public record Effect(Object type, double x, double y, double z) {
    }

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
        // A ticker may remove its own block.
        List.copyOf(tickers.values()).forEach(Runnable::run);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /**
     * The flags argument is ignored and neighbours are not updated, unlike Minecraft, which uses
     * the flags to choose updates.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        blockEntities.remove(pos);
        tickers.remove(pos);
        blocks.put(pos, state);
        if (state.block() instanceof BaseEntityBlock block) {
            BlockEntity entity = block.m_142194_(pos, state);
            blockEntities.put(pos, entity);
            BlockEntityTicker ticker = block.m_142354_(this, state, entity.type);
            if (ticker != null) {
                tickers.put(pos, () -> ticker.tick(this, pos, m_8055_(pos), entity));
            }
        }
    }

    public void m_7471_(BlockPos pos, boolean moving) {
        m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Nothing drops here, whatever dropItems says; Minecraft drops the block's loot when asked.
     */
    public void m_46953_(BlockPos pos, boolean dropItems, Object player) {
        m_7471_(pos, false);
    }

    public void m_7967_(Entity entity) {
        entities.add(entity);
    }

    public void m_7106_(Object particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Effect(particle, x, y, z));
    }

    public void m_5594_(Object player, BlockPos pos, Object sound, Object source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch);
    }

    public void m_6263_(Object player, double x, double y, double z, Object sound, Object source, float volume, float pitch) {
        sounds.add(new Effect(sound, x, y, z));
    }
}
