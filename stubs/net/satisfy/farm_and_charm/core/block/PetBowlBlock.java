// Stand-in for Farm & Charm's PetBowlBlock; PetBowlBlockMixin replaces its use.
package net.satisfy.farm_and_charm.core.block;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.satisfy.farm_and_charm.core.block.entity.*;
import net.satisfy.farm_and_charm.core.util.*;

public class PetBowlBlock extends Block implements EntityBlock {
    public static final BooleanProperty HAS_NAME_TAG = BooleanProperty.m_61465_("has_name_tag");
    public static final EnumProperty<GeneralUtil.FoodType> FOOD_TYPE = EnumProperty.m_61587_("food_type", GeneralUtil.FoodType.class);

    public PetBowlBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(HAS_NAME_TAG, FOOD_TYPE); }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new PetBowlBlockEntity(pos, state); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
}
