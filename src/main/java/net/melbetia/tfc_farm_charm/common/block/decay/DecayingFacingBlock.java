/*
 * A TFC decaying block that also has a horizontal FACING value. The state definition gains that
 * property and the default state faces north. A placed block takes the opposite (m_122424_) of the
 * direction its placement context reports through m_8125_.
 */
package net.melbetia.tfc_farm_charm.common.block.decay;

import java.util.function.Supplier;

import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.dries007.tfc.common.blocks.crop.DecayingBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DecayingFacingBlock extends DecayingBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public DecayingFacingBlock(ExtendedProperties properties, Supplier<? extends Block> rotted) {
        super(properties, rotted);
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    /**
     * The Block constructor calls this before the constructor body sets the default state. Without
     * FACING added here, setting FACING on the default state would throw, because the state would
     * not hold that property.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
}
