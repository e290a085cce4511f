/*
 * Makes a placeable, decaying food block that is eaten in bites, each bite feeding a share of the
 * block entity's stored food straight into the player's TFC food data. Placement needs a sneaking
 * player and turns the block to face them. Each use then runs tryEat, which checks hunger, applies
 * scaled hunger, saturation and nutrients, raises BITES, and removes the block after maxBites
 * bites. eat sets the per-bite share through the modifier. It also marks one bite value that gives
 * neither nutrition nor sound. Breaking an unbitten block returns its stored stack.
 */
package net.melbetia.tfc_farm_charm.common.block.decay;

import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import net.dries007.tfc.common.blockentities.DecayingBlockEntity;
import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.capabilities.food.FoodCapability;
import net.dries007.tfc.common.capabilities.food.FoodData;
import net.dries007.tfc.common.capabilities.food.IFood;
import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.dries007.tfc.util.Helpers;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DecayingFoodBlock extends DecayingFacingBlock {
    /**
     * Bound to BlockStateProperties.f_61374_ in the static block. This field, not the parent's, is
     * the one registered and read here.
     */
    public static final DirectionProperty FACING;
    /**
     * Counts the bites taken, from 0 to 9. It climbs to at most maxBites - 1 before the block is
     * removed.
     */
    public static final IntegerProperty BITES;
    /**
     * Divisor for the per-bite nutrition in tryEat. It is also compared against BITES.
     */
    private int eat;
    /**
     * The number of uses that empty the block. With maxBites 4, bites go 0, 1, 2, 3, and the
     * fourth use removes the block.
     */
    private final int maxBites;
    private final VoxelShape SHAPE;

    public DecayingFoodBlock(ExtendedProperties properties, int eat, int maxBites, Supplier<? extends Block> rotted) {
        super(properties, rotted);
        this.SHAPE = Shapes.m_83048_(0.1875, 0.0, 0.1875, 0.8125, 0.875, 0.8125);
        this.eat = eat;
        this.maxBites = maxBites;
        // Starts unbitten and facing north until placement picks a facing.
        this.m_49959_(this.m_49966_().m_61124_(BITES, 0).m_61124_(FACING, Direction.NORTH));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Returning null refuses placement, so the block can only be placed while the player
        // sneaks, and a context with no player throws. The facing is the reverse of the placer's
        // horizontal direction, so the block faces them.
        return Objects.requireNonNull(ctx.m_43723_()).m_6144_() ? this.m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_()) : null;
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // A rotten block reports success without eating or changing state.
        if(world.m_7702_(pos) instanceof DecayingBlockEntity decaying && decaying.isRotten()) return InteractionResult.SUCCESS;
        if (world.f_46443_) {
            // Runs on both sides. On the client, any result other than SUCCESS, such as PASS,
            // becomes CONSUME.
            return this.tryEat(world, pos, state, player) == InteractionResult.SUCCESS ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        } else {
            return this.tryEat(world, pos, state, player);
        }
    }

    private InteractionResult tryEat(LevelAccessor world, BlockPos pos, BlockState state, Player player) {
        BlockEntity entity = world.m_7702_(pos);
        int bites = state.m_61143_(BITES);
        // Returns PASS when the player can't eat right now because a full hunger bar is not being
        // ignored. No sound, bite or particles follow.
        if (!player.m_36391_(false)) return InteractionResult.PASS;
        // Nutrition is applied only when a decaying block entity and TFC food data are both
        // present and the bite count differs from eat. In the other cases the bite still advances
        // below.
        if(entity instanceof DecayingBlockEntity decaying && player.m_36324_() instanceof TFCFoodData foodData && this.eat != bites) {
            IFood blockFood = Helpers.getCapability(decaying.getStack(), FoodCapability.CAPABILITY);
            float[] nutrients = blockFood.getData().nutrients();
            // Each bite is 6 / (eat × 5) of the stored food. With eat 6 the modifier is 0.2, so
            // hunger 10 gives 2. Hunger 3 gives 0.6, which casts to 0 and is raised to the minimum
            // of 1.
            float modifier = 6.0F / (eat * 5.0F);

            int hunger = Math.max((int) (blockFood.getData().hunger() * modifier), 1);
            float saturation = blockFood.getData().saturation() * modifier;
            // Five nutrient values are read by index, so the stored food's nutrients array must
            // hold at least five. The second and last arguments are zero.
            FoodData data = new FoodData(hunger, 0.0F, saturation, nutrients[0] * modifier, nutrients[1] * modifier, nutrients[2] * modifier, nutrients[3] * modifier, nutrients[4] * modifier, 0.0F);
            foodData.eat(data);
        }

        // The sound, state change and particles need a full Level. With any other accessor, only
        // the nutrition above happens.
        if (world instanceof Level level) {
            if (this.eat != bites) {
                level.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.PLAYERS, 0.5F, level.m_213780_().m_188501_() * 0.1F + 0.9F);
            }

            level.m_142346_(player, GameEvent.f_157806_, pos);
            // Writes bites + 1 while below maxBites - 1. At that last value, the block is
            // destroyed without drops and a second game event marks its removal.
            if (bites < this.maxBites - 1) {
                world.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
            } else {
                world.m_46961_(pos, false);
                world.m_142346_(player, GameEvent.f_157794_, pos);
            }

            // Spawns ten particles built from this block's state at the centre, with small random
            // velocities scaled by 0.02.
            for (int count = 0; count < 10; ++count) {
                double d0 = level.f_46441_.m_188583_() * 0.02;
                double d1 = level.f_46441_.m_188583_() * 0.02;
                double d2 = level.f_46441_.m_188583_() * 0.02;
                level.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, d0, d1, d2);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    @NotNull
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotates only FACING and keeps BITES as it is.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    @NotNull
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // A mirror is applied as the rotation it maps the current facing to.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only FACING and BITES are added here, and the parent's m_7926_ is not called.
        builder.m_61104_(FACING, BITES);
    }


    @NotNull
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // One fixed box, 0.1875 to 0.8125 across and 0.875 high, used for every facing and bite
        // count.
        return this.SHAPE;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Returns the stored stack only when no bite has been taken and the block type is
        // changing. Unlike the box block, there is no separate drop for a rotten block.
        if (level.m_7702_(pos) instanceof DecayingBlockEntity decaying && state.m_61143_(BITES) == 0 && !Helpers.isBlock(state, newState.m_60734_())) {
            Helpers.spawnItem(level, pos, decaying.getStack());
        }
        // Clears the block entity when the block type changes or the new state has none.
        if (state.m_155947_() && (!state.m_60713_(newState.m_60734_()) || !newState.m_155947_())) {
            level.m_46747_(pos);
        }
    }

    @Override
    public void m_5871_(ItemStack itemStack, BlockGetter world, List<Component> tooltip, TooltipFlag tooltipContext) {
        // Adds one italic gray translated line.
        tooltip.add(Component.m_237115_("tooltip.farm_and_charm.canbeplaced").m_130944_(ChatFormatting.ITALIC, ChatFormatting.GRAY));
    }

    static {
        // Runs before any constructor, so the default state set there can use both properties.
        FACING = BlockStateProperties.f_61374_;
        BITES = IntegerProperty.m_61631_("bites", 0, 9);
    }
}
