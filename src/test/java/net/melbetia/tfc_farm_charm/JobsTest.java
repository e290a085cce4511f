/*
 * Runs each job of the mod in a ServerLevel and Player made afresh for every test, calling block
 * use and BlockItem placement directly. All helpers aim at pos, with soil right beneath it: place
 * puts a block from the main hand, use clicks whatever block is at pos now, stack reads the food
 * stack held by its DecayingBlockEntity, and drops lists the item types lying in the level.
 * onClient swaps in a client-side level and player, leaving the old level's blocks behind, so
 * tests call it before setting up what they check. Rot is forced by moving creation dates back by
 * whole shelf lives.
 */
package net.melbetia.tfc_farm_charm;

import static net.dries007.tfc.common.blocks.soil.SoilBlockType.*;
import static net.satisfy.farm_and_charm.core.registry.ObjectRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.capabilities.food.*;
import net.dries007.tfc.util.*;
import net.melbetia.tfc_farm_charm.common.block.decay.*;
import net.melbetia.tfc_farm_charm.common.registry.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.satisfy.bakery.core.block.cake.*;
import net.satisfy.bakery.core.block.entity.*;
import net.satisfy.bakery.core.registry.*;
import net.satisfy.farm_and_charm.client.*;
import net.satisfy.farm_and_charm.core.block.*;
import net.satisfy.farm_and_charm.core.block.entity.*;
import net.satisfy.farm_and_charm.core.entity.*;
import net.satisfy.farm_and_charm.core.util.*;

import org.junit.jupiter.api.*;

// Each job from the start: a level with one player, who uses the block at pos.
class JobsTest {
    /**
     * Not final so onClient can replace it; foodData was read from the first player, so after
     * onClient it still belongs to the server one.
     */
    Level level = new ServerLevel();
    Player player = new Player(level);
    final BlockPos pos = new BlockPos(0, 1, 0);
    final Block cake = TFCFCBlock.STRAWBERRY_CAKE.get();
    final Block box = TFCFCBlock.CHOCOLATE_BOX.get();
    final Block jam = TFCFCBlock.STRAWBERRY_JAM.get();
    final TFCFoodData foodData = (TFCFoodData) player.m_36324_();
    final ItemStack empty = ItemStack.f_41583_;
    final Block blankCake = ObjectRegistry.BLANK_CAKE.get();
    final BlockPos soil = new BlockPos(0, 0, 0);

    void onClient() {
        level = new Level(true);
        player = new Player(level);
    }

    BlockState state() { return level.m_8055_(pos); }
    void set(BlockPos at, Block block) { level.m_7731_(at, block.m_49966_(), 3); }

    InteractionResult place(Block block) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(block));
        return ((BlockItem) block.m_5456_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, pos));
    }

    InteractionResult use(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return state().m_60734_().m_6227_(state(), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    /**
     * Valid only while the block at pos has a DecayingBlockEntity, as the cakes, the box and the
     * jars do here.
     */
    ItemStack stack() { return ((DecayingBlockEntity) level.m_7702_(pos)).getStack(); }
    /**
     * Every entity is taken for an ItemEntity; empty stacks are skipped and only item types kept,
     * so stack sizes are never compared.
     */
    List<Item> drops() { return level.entities.stream().map(entity -> ((ItemEntity) entity).m_32055_()).filter(stack -> !stack.m_41619_()).map(ItemStack::m_41720_).toList(); }

    static IFood food(ItemStack stack) { return Helpers.getCapability(stack, FoodCapability.CAPABILITY); }

    @Test
    void cakeFeedsThePlayerEachBiteAndGoesAfterTheLast() {
        // From zero, the food level after all seven bites can be compared to exactly 7.
        foodData.m_38705_(0);
        player.shiftKeyDown = true;
        // This f_19857_ value on the player leads to the SOUTH facing checked next.
        player.f_19857_ = 180;
        place(cake);
        assertEquals(Direction.SOUTH, state().m_61143_(DecayingFoodBlock.FACING));
        use(empty);
        assertEquals(1, state().m_61143_(DecayingFoodBlock.BITES));
        // Grain after one bite: 2.5 * 6 / 35 = 15 / 35, about 0.4286.
        assertEquals(2.5F * 6 / 35, foodData.getNutrients()[0], 1e-6);
        for (int bite = 1; bite < 7; bite++) {
            use(empty);
        }
        assertTrue(state().m_60713_(Blocks.f_50016_));
        assertEquals(7, foodData.m_38702_());
    }

    @Test
    void cakeIsPlacedOnlySneakingIsNotEatenFullOrRottenAndDropsUneaten() {
        assertEquals(InteractionResult.FAIL, place(cake));
        player.shiftKeyDown = true;
        place(cake);
        // At the food level the player starts with, the cake is not eaten and the click gives
        // PASS.
        assertEquals(InteractionResult.PASS, use(empty));
        foodData.m_38705_(0);
        // A full shelf life back makes the stack rotten, so the click gives neither a bite nor
        // food and their sum stays 0.
        food(stack()).setCreationDate(-FoodCapability.SHELF_LIFE);
        use(empty);
        assertEquals(0, state().m_61143_(DecayingFoodBlock.BITES) + foodData.m_38702_());
        set(pos, Blocks.f_50016_);
        // Nothing was eaten, so breaking the block drops the cake item itself.
        assertEquals(List.of(cake.m_5456_()), drops());
    }

    @Test
    void chocolateBoxGivesATruffleEachCutThenABowl() {
        set(pos.m_7495_(), Blocks.f_50493_);
        place(box);
        // Each cut adds one truffle to player.eaten at index cut - 1; after the sixth the box is
        // gone and Items.f_42516_ is what lies dropped.
        for (int cut = 1; cut <= 6; cut++) {
            use(empty);
            assertTrue(player.eaten.get(cut - 1).m_150930_(ObjectRegistry.CHOCOLATE_TRUFFLE.get()));
        }
        assertEquals(List.of(Items.f_42516_), drops());
    }

    @Test
    void chocolateBoxGoesWithTheBlockBelowAndBreaksIntoItselfOrABowlWhenRotten() {
        set(pos.m_7495_(), Blocks.f_50493_);
        // This box goes when its support is removed next; the second box, placed after, is made
        // rotten.
        place(box);
        set(pos.m_7495_(), Blocks.f_50016_);
        set(pos.m_7495_(), Blocks.f_50493_);
        place(box);
        food(stack()).setCreationDate(-FoodCapability.SHELF_LIFE);
        set(pos, Blocks.f_50016_);
        // Drops keep their order: the item of the box that lost its support, then Items.f_42516_
        // from breaking the rotten box.
        assertEquals(List.of(box.m_5456_(), Items.f_42516_), drops());
    }

    @Test
    void jamJarsStackKeepingTheOlderDateButNotRottenAreEatenAreTakenBackAndDrop() {
        place(jam);
        // Two jars dated -5; a stack with no date is given the current calendarTicks, 0 unless
        // changed, when first read.
        ItemStack older = new ItemStack(jam, 2);
        food(older).setCreationDate(-5);
        use(older);
        assertEquals(1, stack().m_41613_());
        use(older);
        // Adding jars keeps -5, older than the placed jar's own date.
        assertEquals(-5, food(stack()).getCreationDate());
        assertEquals(InteractionResult.PASS, use(new ItemStack(jam)));
        player.shiftKeyDown = true;
        use(empty);
        assertTrue(player.eaten.get(0).m_150930_(jam.m_5456_()));
        player.shiftKeyDown = false;
        ItemStack rotten = new ItemStack(jam);
        // With the calendar at 0 this is rotten when 0 > -10 * SHELF_LIFE + SHELF_LIFE /
        // decayModifier, that is for any decayModifier above 0.1.
        food(rotten).setCreationDate(-10 * FoodCapability.SHELF_LIFE);
        use(rotten);
        use(empty);
        assertEquals(1, state().m_61143_(DecayingStackableEatableBlock.STACK_PROPERTY));
        use(empty);
        assertEquals(List.of(jam.m_5456_(), jam.m_5456_()), drops());
    }

    @Test
    void jamOnABlankCakeMakesTheCakeAndGivesTheJarBack() {
        set(pos, blankCake);
        ItemStack jam = new ItemStack(TFCFCBlock.STRAWBERRY_JAM.get());
        use(jam);
        assertEquals(TFCFCBlock.STRAWBERRY_CAKE.get().m_5456_(), stack().m_41720_());
        // The jar lands in slot 0 because Inventory.m_36054_ fills the first empty slot.
        assertEquals(ObjectRegistry.JAR.get(), player.m_150109_().f_35974_.get(0).m_41720_());
        assertTrue(jam.m_41619_());
    }

    @Test
    void blankCakeDropsTheJarWhenFullIsCutRolledAndTakesTrufflesButNotOnTheClient() {
        // Every slot is filled, so the inventory cannot take the jar and it is dropped instead.
        Collections.fill(player.m_150109_().f_35974_, new ItemStack(Items.f_42516_));
        set(pos, blankCake);
        use(new ItemStack(TFCFCBlock.CHOCOLATE_JAM.get()));
        assertEquals(List.of(ObjectRegistry.JAR.get()), drops());
        set(pos, blankCake);
        // Knife then rolling pin on one blank cake; only the pair is checked to set COOKIE.
        use(new ItemStack(ObjectRegistry.BREAD_KNIFE.get()));
        use(new ItemStack(ObjectRegistry.ROLLING_PIN.get()));
        assertTrue(state().m_61143_(BlankCakeBlock.COOKIE));
        set(pos, blankCake);
        // With f_35937_ set the truffle is not used up, its count staying 1, and a cooldown goes
        // on its item.
        player.m_150110_().f_35937_ = true;
        ItemStack truffle = new ItemStack(ObjectRegistry.CHOCOLATE_TRUFFLE.get());
        use(truffle);
        assertEquals(TFCFCBlock.CHOCOLATE_GATEAU.get().m_5456_(), stack().m_41720_());
        assertTrue(player.m_36335_().m_41519_(truffle.m_41720_()) && truffle.m_41613_() == 1);
        onClient();
        set(pos, blankCake);
        assertEquals(InteractionResult.PASS, use(truffle));
    }

    @Test
    void cookingPotsBurnOverHeatSourcesAndLitBlocks() {
        set(pos, COOKING_POT.get());
        // Read once and kept: the pot looks at the block below each time it is asked, so every
        // swap below changes the answer.
        CookingPotBlockEntity pot = (CookingPotBlockEntity) level.m_7702_(pos);
        // f_50094_ heats only with f_61443_ true; f_50450_ heats through the HEAT_SOURCE tag that
        // LoadTest checks, and f_50493_ not at all.
        level.m_7731_(pos.m_7495_(), Blocks.f_50094_.m_49966_().m_61124_(BlockStateProperties.f_61443_, true), 3);
        assertTrue(pot.isBeingBurned());
        set(pos.m_7495_(), Blocks.f_50094_);
        assertFalse(pot.isBeingBurned());
        set(pos.m_7495_(), Blocks.f_50493_);
        assertFalse(pot.isBeingBurned());
        set(pos.m_7495_(), Blocks.f_50450_);
        assertTrue(pot.isBeingBurned());
        set(pos, ObjectRegistry.SMALL_COOKING_POT.get());
        assertTrue(((SmallCookingPotBlockEntity) level.m_7702_(pos)).isBeingBurned());
    }

    @Test
    void catFoodFillsAnEmptyPetBowl() {
        set(pos, PET_BOWL.get());
        ItemStack held = new ItemStack(CAT_FOOD.get());
        use(held);
        assertEquals(GeneralUtil.FoodType.CAT, state().m_61143_(PetBowlBlock.FOOD_TYPE));
        PetBowlBlockEntity bowl = (PetBowlBlockEntity) level.m_7702_(pos);
        assertTrue(bowl.m_8020_(0).m_150930_(CAT_FOOD.get()) && bowl.fedWith.m_150930_(CAT_FOOD.get()) && held.m_41619_());
        // With cat food already in the bowl, dog food gets PASS.
        assertEquals(InteractionResult.PASS, use(new ItemStack(DOG_FOOD.get())));
    }

    @Test
    void petBowlNameTagGoesOnAndComesOffWithShearsAndOpensItsScreenOnTheClient() {
        set(pos, PET_BOWL.get());
        use(new ItemStack(Items.f_42656_));
        assertTrue(state().m_61143_(PetBowlBlock.HAS_NAME_TAG));
        ItemStack shears = new ItemStack(Items.f_42574_);
        // The shears take the tag off, dropping Items.f_42656_.
        use(shears);
        assertEquals(List.of(Items.f_42656_), drops());
        assertEquals(1, shears.m_41773_());
        onClient();
        // The tag is written into the state because the earlier tagging happened in the level that
        // onClient replaced.
        level.m_7731_(pos, PET_BOWL.get().m_49966_().m_61124_(PetBowlBlock.HAS_NAME_TAG, true), 3);
        player.shiftKeyDown = true;
        use(empty);
        // Sneaking on a tagged bowl on the client hands its block entity to
        // FarmAndCharmClient.openPetBowlScreen.
        assertEquals(level.m_7702_(pos), FarmAndCharmClient.openPetBowlScreen);
    }

    @Test
    void plowCartTillsTfcDirtAndGrassIntoTheirFarmland() {
        plow(Variant.LOAM.getBlock(DIRT).get(), Variant.SILT.getBlock(GRASS).get());
        assertTrue(level.m_8055_(soil).m_60713_(Variant.LOAM.getBlock(FARMLAND).get()));
        assertTrue(level.m_8055_(soil.m_122029_()).m_60713_(Variant.SILT.getBlock(FARMLAND).get()));
    }

    @Test
    void plowCartTillsVanillaAndFertilizedSoilStopsUnderABlockAndOnlyShowsParticlesOnTheClient() {
        // f_50493_ becomes exactly f_50093_.m_49966_(), and fertilized soil becomes
        // FERTILIZED_FARMLAND.
        plow(Blocks.f_50493_, FERTILIZED_SOIL_BLOCK.get());
        assertEquals(Blocks.f_50093_.m_49966_(), level.m_8055_(soil));
        assertTrue(level.m_8055_(soil.m_122029_()).m_60713_(TFCFCBlock.FERTILIZED_FARMLAND.get()));
        // A crop at pos, right over soil: with a block there the f_50440_ below is left untilled.
        CropBlock crop = new CropBlock(Block.Properties.m_284310_());
        level.m_7731_(pos, crop.m_52289_(7), 3);
        plow(Blocks.f_50440_, Blocks.f_50440_);
        assertTrue(level.m_8055_(soil).m_60713_(Blocks.f_50440_));
        assertEquals(crop.m_49966_(), state());
        // On the client the cart only shows particles, 400 of them, and leaves f_50493_ untilled.
        onClient();
        plow(Blocks.f_50493_, Blocks.f_50440_);
        assertEquals(400, level.particles.size());
        assertTrue(level.m_8055_(soil).m_60713_(Blocks.f_50493_));
    }

    /**
     * The cart is centred in the cell above soil, at (0.5, 1.5, 0.5), with a null entity type.
     */
    void plow(Block first, Block second) {
        set(soil, first);
        set(soil.m_122029_(), second);
        PlowCartEntity cart = new PlowCartEntity(null, level);
        cart.m_6034_(0.5, 1.5, 0.5);
        cart.m_8119_();
    }
}
