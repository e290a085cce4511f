// Stand-in for Farm & Charm's ObjectRegistry.
package net.satisfy.farm_and_charm.core.registry;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.*;
import net.satisfy.farm_and_charm.core.block.*;
import net.satisfy.farm_and_charm.core.block.entity.*;

public class ObjectRegistry {
    public static final Supplier<Item> CAT_FOOD = item("cat_food");
    public static final Supplier<Item> DOG_FOOD = item("dog_food");
    public static final Supplier<Block> FERTILIZED_SOIL_BLOCK = block("fertilized_soil", new Block(Block.Properties.m_284310_()));
    public static final Supplier<Block> FERTILIZED_FARM_BLOCK = block("fertilized_farm_block", new Block(Block.Properties.m_284310_()));
    public static final Supplier<Block> PET_BOWL = block("pet_bowl", new PetBowlBlock(Block.Properties.m_284310_()));
    public static final Supplier<Block> COOKING_POT = block("cooking_pot", new CookingPotBlock());

    private static class CookingPotBlock extends Block implements EntityBlock {
        CookingPotBlock() { super(Block.Properties.m_284310_()); }

        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new CookingPotBlockEntity(pos, state); }
    }

    private static Supplier<Item> item(String name) {
        Item item = ForgeRegistries.ITEMS.register(new ResourceLocation("farm_and_charm", name), new Item(new Item.Properties()));
        return () -> item;
    }

    private static Supplier<Block> block(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("farm_and_charm", name), block);
        return () -> block;
    }
}
