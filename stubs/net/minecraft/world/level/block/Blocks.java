// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.registries.*;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Block.Properties.m_284310_().m_60910_()));
    public static final Block f_50440_ = register("grass_block", new Block(Block.Properties.m_284310_()));
    public static final Block f_50493_ = register("dirt", new Block(Block.Properties.m_284310_()));
    public static final Block f_50093_ = register("farmland", new FarmBlock(Block.Properties.m_284310_()));
    /**
     * This is a plain Block here, so it never damages entities standing on it, unlike Minecraft's
     * magma block.
     */
    public static final Block f_50450_ = register("magma_block", new Block(Block.Properties.m_284310_()));
    public static final Block f_50094_ = register("furnace", new Block(Block.Properties.m_284310_()) {
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(BlockStateProperties.f_61443_); }
    });

    private static Block register(String name, Block block) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block); }
}
