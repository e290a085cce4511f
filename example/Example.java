// The host's part, run by ModLoader once the mod is loaded: uses each job once in a server level.
import static net.dries007.tfc.common.blocks.soil.SoilBlockType.*;
import static net.satisfy.farm_and_charm.core.registry.ObjectRegistry.*;

import net.dries007.tfc.common.capabilities.food.*;
import net.melbetia.tfc_farm_charm.common.registry.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.satisfy.bakery.core.block.entity.*;
import net.satisfy.bakery.core.registry.*;
import net.satisfy.farm_and_charm.core.block.entity.*;
import net.satisfy.farm_and_charm.core.entity.*;

/**
 * All steps share one level and player, so each starts from what earlier ones left, sneaking
 * included; clicked blocks sit at height 1 on z = 0, with their supports, heat blocks and soil in
 * the row below.
 */
public class Example {
    static final ServerLevel level = new ServerLevel();
    static final Player player = new Player(level);

    public static void main(String[] args) {
        // The cast holds because this player's food data is a TFCFoodData; starting at 4 leaves
        // room for the bite to raise it.
        TFCFoodData food = (TFCFoodData) player.m_36324_();
        food.m_38705_(4);
        place(TFCFCBlock.STRAWBERRY_CAKE.get(), 0);
        Object cake = use(0, ItemStack.f_41583_);
        System.out.println("cake: " + cake + ", food 4 -> " + food.m_38702_() + ", grain " + food.getNutrients()[0]);
        set(2, -1, Blocks.f_50493_);
        place(TFCFCBlock.CHOCOLATE_BOX.get(), 2);
        // A cut of the box adds a truffle to player.eaten.
        System.out.println("chocolate box: " + use(2, ItemStack.f_41583_) + " after eating " + player.eaten);
        place(TFCFCBlock.STRAWBERRY_JAM.get(), 4);
        System.out.print("jam: " + use(4, new ItemStack(TFCFCBlock.STRAWBERRY_JAM.get())));
        player.shiftKeyDown = true;
        System.out.println(", eaten one: " + use(4, ItemStack.f_41583_));
        set(6, 0, ObjectRegistry.BLANK_CAKE.get());
        // The emptied jar goes to slot 0, the first free one, which is what gets printed.
        System.out.println("blank cake + chocolate jam: " + use(6, new ItemStack(TFCFCBlock.CHOCOLATE_JAM.get())) + ", got " + player.m_150109_().f_35974_.get(0));
        set(8, -1, Blocks.f_50450_);
        set(8, 0, COOKING_POT.get());
        // Written directly because the block needs f_61443_ true; the test shows it gives no heat
        // without it.
        level.m_7731_(new BlockPos(9, 0, 0), Blocks.f_50094_.m_49966_().m_61124_(BlockStateProperties.f_61443_, true), 3);
        set(9, 0, ObjectRegistry.SMALL_COOKING_POT.get());
        System.out.println("cooking pots: over magma " + ((CookingPotBlockEntity) level.m_7702_(new BlockPos(8, 1, 0))).isBeingBurned()
                + ", over a lit furnace " + ((SmallCookingPotBlockEntity) level.m_7702_(new BlockPos(9, 1, 0))).isBeingBurned());
        set(10, 0, PET_BOWL.get());
        // The jam step left sneaking on; the bowl is fed with it off, as in the test.
        player.shiftKeyDown = false;
        System.out.println("pet bowl + cat food: " + use(10, new ItemStack(CAT_FOOD.get())));
        set(12, -1, Variant.LOAM.getBlock(DIRT).get());
        set(13, -1, Variant.SILT.getBlock(GRASS).get());
        PlowCartEntity cart = new PlowCartEntity(null, level);
        cart.m_6034_(12.5, 1.5, 0.5);
        // This one call tills the loam dirt at x = 12 and the silt grass east of it into their
        // farmland.
        cart.m_8119_();
        System.out.println("plow cart: " + level.m_8055_(new BlockPos(12, 0, 0)) + ", " + level.m_8055_(new BlockPos(13, 0, 0)));
    }

    static void set(int x, int y, Block block) {
        // y is raised by one, so y = -1 is the row under the clicked blocks.
        level.m_7731_(new BlockPos(x, y + 1, 0), block.m_49966_(), 3);
    }

    static void place(Block block, int x) {
        // The cake is placed only while sneaking, as the test checks.
        player.shiftKeyDown = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(block));
        ((BlockItem) block.m_5456_()).m_40576_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, new BlockPos(x, 1, 0)));
        player.shiftKeyDown = false;
    }

    // A right click on the block with held; returns the block after.
    static Object use(int x, ItemStack held) {
        BlockPos pos = new BlockPos(x, 1, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        // Read again since the click may replace or remove the block.
        return level.m_8055_(pos);
    }
}
