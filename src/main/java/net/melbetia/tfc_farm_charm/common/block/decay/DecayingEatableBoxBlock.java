/*
 * Makes a horizontal-facing box of chocolate truffles that decays like other decaying blocks and
 * is eaten one piece per use. Each use runs tryEat. tryEat gives the player a truffle and then
 * either raises CUTS by one or, at the top of its 0–5 range, removes the block and drops an item.
 * CUTS also decides what breaking the block drops: only an uncut box returns the block entity's
 * stored stack, or an Items.f_42516_ stack if it has rotted. The block needs a support below that
 * passes m_280296_, and it disappears when that support goes.
 */
package net.melbetia.tfc_farm_charm.common.block.decay;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.dries007.tfc.common.blockentities.DecayingBlockEntity;
import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.util.Helpers;
import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.satisfy.bakery.core.registry.ObjectRegistry;
import net.satisfy.farm_and_charm.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;

public class DecayingEatableBoxBlock extends DecayingFacingBlock {
    /**
     * Counts the pieces already taken, from 0 to 5. A new box starts at 0, so six uses empty it:
     * five raise the count to 5, and the sixth removes the block.
     */
    public static final IntegerProperty CUTS = IntegerProperty.m_61631_("cuts", 0, 5);
    /**
     * Builds the north-facing outline from an empty start, one box at a time. It is a thin base
     * tray 0.125 high, plus four rim strips from 0.125 to 0.1875 along its edges.
     */
    private static final Supplier<VoxelShape> voxelShapeSupplier = () -> {
        VoxelShape shape = Shapes.m_83040_();
        shape = Shapes.m_83148_(shape, Shapes.m_83048_(0.1875, 0.0, 0.25, 0.8125, 0.125, 0.74375), BooleanOp.f_82695_);
        shape = Shapes.m_83148_(shape, Shapes.m_83048_(0.75, 0.125, 0.25, 0.8125, 0.1875, 0.74375), BooleanOp.f_82695_);
        shape = Shapes.m_83148_(shape, Shapes.m_83048_(0.1875, 0.125, 0.25, 0.25, 0.1875, 0.74375), BooleanOp.f_82695_);
        shape = Shapes.m_83148_(shape, Shapes.m_83048_(0.25, 0.125, 0.25, 0.75, 0.1875, 0.30625), BooleanOp.f_82695_);
        shape = Shapes.m_83148_(shape, Shapes.m_83048_(0.25, 0.125, 0.68125, 0.75, 0.1875, 0.74375), BooleanOp.f_82695_);
        return shape;
    };

    /**
     * Precomputed once for each horizontal direction by rotating the north outline, so looking up
     * a shape costs nothing at runtime. The map is keyed by the FACING value that m_5940_ reads.
     */
    public static final Map<Direction, VoxelShape> SHAPE = Util.m_137469_(new HashMap<>(), map -> {
        for (Direction direction : Direction.Plane.HORIZONTAL.m_122557_().toList()) {
            map.put(direction, GeneralUtil.rotateShape(Direction.NORTH, direction, voxelShapeSupplier.get()));
        }
    });

    public DecayingEatableBoxBlock(ExtendedProperties properties, Supplier<? extends Block> rotted) {
        super(properties, rotted);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CUTS, 0));
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);
        // tryEat runs on both client and server, so each side updates its own cut count. On the
        // client, a consuming result is reported as SUCCESS.
        if (world.f_46443_) {
            if (this.tryEat(world, pos, state, player).m_19077_()) {
                return InteractionResult.SUCCESS;
            }

            if (itemStack.m_41619_()) {
                return InteractionResult.CONSUME;
            }
        }

        return this.tryEat(world, pos, state, player);
    }

    /**
     * Eats whatever the player holds and however hungry they are, and returns SUCCESS in every
     * case.
     */
    private InteractionResult tryEat(Level world, BlockPos pos, BlockState state, Player player) {
        int cuts = state.m_61143_(CUTS);
        // Pitch is randomised between 0.9 and 1.0.
        world.m_5594_(null, pos, SoundEvents.f_11947_, SoundSource.PLAYERS, 0.5F, world.m_213780_().m_188501_() * 0.1F + 0.9F);
        ItemStack chocolate = new ItemStack(ObjectRegistry.CHOCOLATE_TRUFFLE.get());
        player.m_5584_(world, chocolate);
        world.m_142346_(player, GameEvent.f_157806_, pos);
        // Below 5, the next state keeps its facing and gains one cut. At 5, the last truffle has
        // just been taken.
        if (cuts < 5) {
            world.m_7731_(pos, state.m_61124_(CUTS, cuts + 1), 3);
        } else {
            // The block is destroyed with its own drops suppressed, so the only drop is the stack
            // spawned at the block's centre below.
            world.m_46961_(pos, false);
            ItemStack bowlStack = new ItemStack(Items.f_42516_);
            ItemEntity itemEntity = new ItemEntity(world, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, bowlStack);
            world.m_7967_(itemEntity);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    @NotNull
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // When the block below changes and support is lost, the box turns into the default state
        // of Blocks.f_50016_. All other neighbour updates go to the parent.
        return direction == Direction.DOWN && !state.m_60710_(world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Support is judged only by the state directly below.
        return world.m_8055_(pos.m_7495_()).m_280296_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Adds CUTS on top of whatever the parent registers, so FACING stays available.
        builder.m_61104_(CUTS);
    }


    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The outline depends only on FACING, not on CUTS, so it stays the same as pieces are
        // eaten.
        return SHAPE.get(state.m_61143_(DecayingFacingBlock.FACING));
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops something only when the box was never cut and a different block is replacing it. A
        // partly eaten box yields nothing, and a change to state properties alone keeps the block
        // and drops nothing.
        if (level.m_7702_(pos) instanceof DecayingBlockEntity decaying && state.m_61143_(CUTS) == 0 && !Helpers.isBlock(state, newState.m_60734_())) {
            if (decaying.isRotten()) {
                Helpers.spawnItem(level, pos, new ItemStack(Items.f_42516_));
            } else {
                Helpers.spawnItem(level, pos, decaying.getStack());
            }
        }
        // Clears the block entity once the block type changes or the new state has no block
        // entity.
        if (state.m_155947_() && (!state.m_60713_(newState.m_60734_()) || !newState.m_155947_())) {
            level.m_46747_(pos);
        }
    }
}
