// Stand-in for Bakery's ObjectRegistry.
package net.satisfy.bakery.core.registry;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import net.satisfy.bakery.core.block.cake.*;
import net.satisfy.bakery.core.block.entity.*;

public class ObjectRegistry {
    public static final Supplier<Item> CHOCOLATE_TRUFFLE = item("chocolate_truffle");
    public static final Supplier<Item> JAR = item("jar");
    public static final Supplier<Item> ROLLING_PIN = item("rolling_pin");
    public static final Supplier<Item> BREAD_KNIFE = item("bread_knife");
    public static final Supplier<Block> BLANK_CAKE = block("blank_cake", new BlankCakeBlock(Block.Properties.m_284310_()));
    public static final Supplier<Block> STRAWBERRY_CUPCAKE_BLOCK = block("strawberry_cupcake_block");
    public static final Supplier<Block> APPLE_CUPCAKE_BLOCK = block("apple_cupcake_block");
    public static final Supplier<Block> SWEETBERRY_CUPCAKE_BLOCK = block("sweetberry_cupcake_block");
    public static final Supplier<Block> STRAWBERRY_COOKIE_BLOCK = block("strawberry_cookie_block");
    public static final Supplier<Block> CHOCOLATE_COOKIE_BLOCK = block("chocolate_cookie_block");
    public static final Supplier<Block> SWEETBERRY_COOKIE_BLOCK = block("sweetberry_cookie_block");
    public static final Supplier<Block> SMALL_COOKING_POT = block("small_cooking_pot", new SmallCookingPotBlock());

    private static class SmallCookingPotBlock extends Block implements EntityBlock {
        SmallCookingPotBlock() { super(Block.Properties.m_284310_()); }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new SmallCookingPotBlockEntity(pos, state); }
    }

    private static Supplier<Item> item(String name) {
        Item item = ForgeRegistries.ITEMS.register(new ResourceLocation("bakery", name), new Item(new Item.Properties()));
        return () -> item;
    }

    private static Supplier<Block> block(String name) { return block(name, new Block(Block.Properties.m_284310_())); }

    private static Supplier<Block> block(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("bakery", name), block);
        return () -> block;
    }
}
