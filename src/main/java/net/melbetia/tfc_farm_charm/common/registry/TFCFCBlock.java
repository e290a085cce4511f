/*
 * Declares the mod's blocks and, for each one, a block item of the same name, queued on two
 * deferred registers that the mod constructor attaches to the event bus. Every field goes through
 * register, which queues the block supplier and an item supplier bound to the resulting
 * RegistryObject. Jams and cakes come from shared factory methods, and every food block is given
 * Blocks.f_50016_ as its rotted block.
 */
package net.melbetia.tfc_farm_charm.common.registry;

import java.util.function.Supplier;

import net.dries007.tfc.common.blocks.ExtendedProperties;
import net.melbetia.tfc_farm_charm.TFCFarmCharm;
import net.melbetia.tfc_farm_charm.common.block.decay.DecayingEatableBoxBlock;
import net.melbetia.tfc_farm_charm.common.block.decay.DecayingFoodBlock;
import net.melbetia.tfc_farm_charm.common.block.decay.DecayingStackableEatableBlock;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TFCFCBlock {
    /**
     * BLOCKS and ITEMS must stay above the RegistryObject fields. Static fields initialise from
     * top to bottom and register() uses both registers, so moving them lower would make it hit
     * null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, TFCFarmCharm.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, TFCFarmCharm.MOD_ID);

    public static final RegistryObject<Block> STRAWBERRY_JAM = register("strawberry_jam", () -> jam());
    public static final RegistryObject<Block> CHOCOLATE_JAM = register("chocolate_jam", () -> jam());
    public static final RegistryObject<Block> SWEETBERRY_JAM = register("sweetberry_jam", () -> jam());
    public static final RegistryObject<Block> APPLE_JAM = register("apple_jam", () -> jam());
    public static final RegistryObject<Block> STRAWBERRY_CAKE = register("strawberry_cake", () -> cake());
    public static final RegistryObject<Block> CHOCOLATE_CAKE = register("chocolate_cake", () -> cake());
    public static final RegistryObject<Block> SWEETBERRY_CAKE = register("sweetberry_cake", () -> cake());
    public static final RegistryObject<Block> CHOCOLATE_GATEAU = register("chocolate_gateau", () -> cake());
    public static final RegistryObject<Block> CHOCOLATE_BOX = register("chocolate_box", () -> new DecayingEatableBoxBlock(ExtendedProperties.of(), () -> Blocks.f_50016_));
    public static final RegistryObject<Block> FERTILIZED_FARMLAND = register("fertilized_farmland", () -> new Block(Block.Properties.m_284310_()));

    /**
     * Each call builds a new block, so every jam entry owns a separate instance; the same holds
     * for cake().
     */
    private static Block jam() {
        return new DecayingStackableEatableBlock(ExtendedProperties.of(), 3, () -> Blocks.f_50016_);
    }

    private static Block cake() {
        return new DecayingFoodBlock(ExtendedProperties.of(), 7, 7, () -> Blocks.f_50016_);
    }

    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item supplier reads registered.get() only when Forge runs it during item
        // registration. This works because Forge registers blocks before items, so the block
        // already exists by then.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }
}
