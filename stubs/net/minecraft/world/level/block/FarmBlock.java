// Stand-in for Minecraft's FarmBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = IntegerProperty.m_61631_("moisture", 0, 7);

    public FarmBlock(Properties properties) { super(properties); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_53243_); }
}
