/*
 * Defines the portal block. Its state carries an axis and an edge flag, and each placed block owns
 * an ArcanePortalBlockEntity that holds the destination. Ticking is split by side: the client
 * ticker draws the particle ring and the server ticker runs the expiry check. When m_7892_ is
 * called with an entity on the server and the portal has a destination, the entity is moved to
 * that destination and a sound plays there.
 */
package com.elneren.arcanemagic.block;

import com.elneren.arcanemagic.ArcaneMagic;
import com.elneren.arcanemagic.block.entity.ArcanePortalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class ArcanePortalBlock extends BaseEntityBlock {
    /**
     * AXIS sets the plane of the particle ring in clientTick. Only X is tested there, so any other
     * axis value draws the ring along Z.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.f_61364_;
    public static final BooleanProperty EDGE = BooleanProperty.m_61465_("edge");

    public ArcanePortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state must give every declared property a value; here it starts on the X
        // axis with EDGE false.
        m_49959_(f_49792_.m_61090_()
                .m_61124_(AXIS, Direction.Axis.X)
                .m_61124_(EDGE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties have to be added here, or the default state set in the constructor could
        // not assign them.
        builder.m_61104_(AXIS, EDGE);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each portal block gets a new entity with no destination. Until configure is called on
        // it, the teleport check below finds null and does nothing.
        return new ArcanePortalBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            Level level, BlockState state, BlockEntityType<T> type) {
        // level.f_46443_ picks the side. Both branches go through m_152132_ with the portal's
        // registered type and differ only in which static tick method they hand back.
        if (level.f_46443_) {
            return m_152132_(type, ArcaneMagic.ARCANE_PORTAL_BLOCK_ENTITY.get(),
                    (blockLevel, blockPos, blockState, blockEntity) -> ArcanePortalBlockEntity
                            .clientTick(blockLevel, blockPos, blockState, blockEntity));
        }
        return m_152132_(type, ArcaneMagic.ARCANE_PORTAL_BLOCK_ENTITY.get(),
                (blockLevel, blockPos, blockState, blockEntity) -> ArcanePortalBlockEntity
                        .serverTick(blockLevel, blockPos, blockState, blockEntity));
    }

    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Every guard must pass: the level is a server level, the two entity checks hold, and the
        // block entity at pos is a portal with a destination. If any check fails, the entity is
        // left untouched.
        if (level instanceof ServerLevel serverLevel
                && !entity.m_20092_()
                && entity.m_6084_()
                && level.m_7702_(pos) instanceof ArcanePortalBlockEntity portal
                && portal.getDestination() != null) {
            BlockPos destination = portal.getDestination();
            entity.m_20091_();
            entity.f_19789_ = 0.0F;
            // Players are moved through their connection field, passing back two values read from
            // the player itself; other entities are moved directly. Both land at the middle of the
            // destination block on x and z and at its y; for example, a destination of (10, 64,
            // -3) gives 10.5, 64, -2.5.
            if (entity instanceof ServerPlayer player) {
                player.f_8906_.m_9774_(destination.m_123341_() + 0.5D, destination.m_123342_(),
                        destination.m_123343_() + 0.5D, player.m_146908_(), player.m_146909_());
            } else {
                entity.m_6021_(destination.m_123341_() + 0.5D, destination.m_123342_(),
                        destination.m_123343_() + 0.5D);
            }
            // The sound is played at the destination rather than at the portal, with no source
            // player given.
            serverLevel.m_5594_(null, destination, SoundEvents.f_11852_,
                    SoundSource.BLOCKS, 0.9F, 1.25F);
        }
    }
}
