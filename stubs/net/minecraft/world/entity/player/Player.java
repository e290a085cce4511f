// Stand-in for Minecraft's Player; records what it eats.
package net.minecraft.world.entity.player;

import java.util.*;

import net.dries007.tfc.common.capabilities.food.TFCFoodData;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    // TFC puts its own food data on every player.
    private final FoodData foodData = new TFCFoodData();
    public final List<ItemStack> eaten = new ArrayList<>();
    public boolean shiftKeyDown;

    public Player(Level level) { super(null, level); }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean m_6144_() { return shiftKeyDown; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public FoodData m_36324_() { return foodData; }
    /**
     * Ignores invulnerability, which Minecraft also lets eat.
     */
    public boolean m_36391_(boolean canAlwaysEat) { return canAlwaysEat || foodData.m_38721_(); }

    /**
     * Always shrinks the stack and plays no sound, unlike Minecraft, which keeps the stack for an
     * instabuild player.
     */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        eaten.add(stack.m_41777_());
        foodData.m_38712_(stack.m_41720_(), stack);
        stack.m_41774_(1);
        return stack;
    }

    public void m_21190_(InteractionHand hand) {
        // Shows the tool breaking to clients: no network here.
    }
}
