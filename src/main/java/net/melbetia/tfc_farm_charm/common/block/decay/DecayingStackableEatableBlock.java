/*
 * Turns a decaying food block into a pile of one to eight identical portions. The block entity
 * stores a single representative food item, and the block state's stack count says how many
 * portions the pile holds. The use handler branches on what the player holds. Sneaking with an
 * empty hand eats a portion. Holding the same item adds it to the pile. A plain empty hand drops
 * one portion. When the block is replaced by a different block, the stored item is dropped with
 * its count set to the pile size.
 */
package net.melbetia.tfc_farm_charm.common.block.decay;

import java.util.function.Supplier;

import net.dries007.tfc.common.blockentities.DecayingBlockEntity;
import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.blocks.crop.DecayingBlock;
import net.dries007.tfc.common.capabilities.food.FoodCapability;
import net.dries007.tfc.common.capabilities.food.IFood;
import net.dries007.tfc.util.Helpers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector3d;

public class DecayingStackableEatableBlock extends DecayingBlock {
    /**
     * Block-state range is 1 to 8, and the default is 1; the constructor's maxStack limits how far
     * adding can raise it.
     */
    public static final IntegerProperty STACK_PROPERTY = IntegerProperty.m_61631_("stack", 1, 8);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Coordinates are in sixteenths of a block, giving a 12 by 10 by 12 box centred horizontally
     * and resting on the floor.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(2.0, 0.0, 2.0, 14.0, 10.0, 14.0);
    /**
     * Cap checked before adding a portion; a full pile makes the add branch fall through to the
     * superclass handler.
     */
    private final int maxStack;
    public DecayingStackableEatableBlock(ExtendedProperties properties, int maxStack, Supplier<? extends Block> rotted) {
        super(properties, rotted);
        this.maxStack = maxStack;
        // Every new placement starts as a single portion facing north until placement logic
        // overrides the facing.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STACK_PROPERTY, 1).m_61124_(FACING, Direction.NORTH));
    }
    
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext selectionContext) {
        return SHAPE;
    }

    protected void m_7926_(StateDefinition.Builder<Block,BlockState> pBuilder) {
        pBuilder.m_61104_(STACK_PROPERTY, FACING);
    }

    public @NotNull BlockState m_6843_(BlockState pState, Rotation pRotation) {
		return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

	@Override
	public @NotNull BlockState m_5573_(BlockPlaceContext context) {
		// Faces the opposite of the placer's horizontal direction, so the front points back toward
		// the player.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack foodStack = player.m_21120_(hand);
        BlockEntity blockEntity = world.m_7702_(pos);

        if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity) {
            ItemStack copy = decayingBlockEntity.getStack().m_41777_();
            // Eat branch: needs sneaking, an empty hand and fresh food in the block entity;
            // otherwise the later branches are tried.
            if (player.m_6144_() && foodStack.m_41619_() && !decayingBlockEntity.isRotten()) {
                // World changes, the eat call and the sound run on the server only; the client
                // only spawns particles.
                if(!world.f_46443_) {
                    if(state.m_61143_(STACK_PROPERTY) > 1) {
                        world.m_7731_(pos, state.m_61124_(STACK_PROPERTY, state.m_61143_(STACK_PROPERTY) - 1), 3);
                    } else {
                        // Clearing the stored stack before removing the block keeps the removal
                        // hook from dropping the last portion that was just eaten.
                        decayingBlockEntity.setStack(ItemStack.f_41583_);
                        world.m_7471_(pos, false);
                    }

                    // The player consumes the copy taken before any change, so clearing the stack
                    // at the line above does not empty what is eaten.
                    player.m_5584_(world, copy);
                    world.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                if (world.f_46443_) {
                    final int PARTICLE_COUNT = 10;
                    for (int i = 0; i < PARTICLE_COUNT; i++) {
                        double offsetX = world.f_46441_.m_188500_() - 0.5;
                        double offsetY = world.f_46441_.m_188500_();
                        double offsetZ = world.f_46441_.m_188500_() - 0.5;
                        // Scaling by 0.1 gives x and z speeds in [-0.05, 0.05) and an upward speed
                        // in [0, 0.1).
                        Vector3d particleVelocity = new Vector3d(offsetX,offsetY,offsetZ).mul(0.1);
                        world.m_7106_(
                                new ItemParticleOption(ParticleTypes.f_123752_,new ItemStack(m_5456_())),
                                pos.m_123341_() + 0.5,
                                pos.m_123342_() + 0.7,
                                pos.m_123343_() + 0.5,
                                particleVelocity.x,
                                particleVelocity.y,
                                particleVelocity.z
                        );
                    }
                }
                // Returns a client-side success on the client and a consume result on the server,
                // so both sides report the interaction as handled.
                return InteractionResult.m_19078_(world.f_46443_);
            } else if (foodStack.m_41720_() == m_5456_()) {
                IFood handFood = Helpers.getCapability(foodStack, FoodCapability.CAPABILITY);
                IFood blockFood = Helpers.getCapability(decayingBlockEntity.getStack(), FoodCapability.CAPABILITY);
                if (state.m_61143_(STACK_PROPERTY) < maxStack && !handFood.isRotten() && !decayingBlockEntity.isRotten()) {
                    // Keeps whichever item has the earlier creation date, so the pile takes on the
                    // oldest food's age. For example, a hand item dated 100 beats a block item
                    // dated 200 and is copied in.
                    ItemStack itemStack = handFood.getCreationDate() < blockFood.getCreationDate() ? foodStack.m_41777_() : decayingBlockEntity.getStack();
                    decayingBlockEntity.setStack(itemStack);
                    // The block entity holds one item as a template; the pile size lives only in
                    // the block state.
                    decayingBlockEntity.getStack().m_41764_(1);
                    world.m_7731_(pos, state.m_61124_(STACK_PROPERTY, state.m_61143_(STACK_PROPERTY) + 1), 3);

                    if (!player.m_7500_()) {
                        foodStack.m_41774_(1);
                    }

                    for (int i = 0; i < 8; i++) {
                        double angle = world.f_46441_.m_188500_() * Math.PI * 2;
                        // Speed ranges from 0.1 up to 0.2, spread in a random horizontal direction
                        // with a small fixed upward push.
                        double speed = 0.1 + world.f_46441_.m_188500_() * 0.1;
                        double dx = Math.cos(angle) * speed;
                        double dy = 0.05;
                        double dz = Math.sin(angle) * speed;

                        world.m_7106_(
                                new BlockParticleOption(
                                        ParticleTypes.f_123794_,
                                        state
                                ),
                                pos.m_123341_() + 0.5,
                                pos.m_123342_() + 0.5,
                                pos.m_123343_() + 0.5,
                                dx, dy, dz
                        );
                    }
                    return InteractionResult.SUCCESS;
                }
            } else if(foodStack.m_41619_()){
                if(state.m_61143_(STACK_PROPERTY) > 1) {
                    world.m_7731_(pos, state.m_61124_(STACK_PROPERTY, state.m_61143_(STACK_PROPERTY) - 1), 3);
                    ItemStack decayingBlockEntityStack = decayingBlockEntity.getStack().m_41777_();
                    // Drops a copy of the template item, which has a count of 1 because of the add
                    // branch.
                    Helpers.spawnItem(world, pos, decayingBlockEntityStack);
                } else if(state.m_61143_(STACK_PROPERTY) == 1) {
                    // Destroying the last portion triggers the removal hook below, which drops the
                    // stored item with count 1.
                    world.m_46961_(pos, false);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        BlockEntity blockEntity = level.m_7702_(pos);

        // Stack-count changes keep the same block, so this guard skips them and food drops only
        // when the block becomes something else. A pile of 5 replaced by air drops 5 items.
        if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity && !Helpers.isBlock(state, newState.m_60734_())) {
            int stack = state.m_61143_(STACK_PROPERTY);
            ItemStack foodStack = decayingBlockEntity.getStack();
            foodStack.m_41764_(stack);
            Helpers.spawnItem(level, pos, foodStack);
        }

        // Removes the block entity when the block changes or the new state no longer carries one,
        // keeping it for same-block state updates.
        if (state.m_155947_() && (!state.m_60713_(newState.m_60734_()) || !newState.m_155947_())) {
            level.m_46747_(pos);
        }
    }
}
