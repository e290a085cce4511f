// Stand-in for Bakery's BlankCakeBlock; BlankCakeBlockMixin replaces its use.
package net.satisfy.bakery.core.block.cake;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class BlankCakeBlock extends Block {
    public static final BooleanProperty CAKE = BooleanProperty.m_61465_("cake");
    public static final BooleanProperty CUPCAKE = BooleanProperty.m_61465_("cupcake");
    public static final BooleanProperty COOKIE = BooleanProperty.m_61465_("cookie");

    public BlankCakeBlock(Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(CAKE, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(CAKE, CUPCAKE, COOKIE); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
}
