// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

import net.minecraft.world.item.*;

public class FoodData {
    private int foodLevel = 20;
    protected float saturationLevel = 5.0F;

    public int m_38702_() { return foodLevel; }
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
    public boolean m_38721_() { return foodLevel < 20; }
    /**
     * Eating adds nothing here, unlike Minecraft, which adds the food's nutrition and saturation.
     */
    public void m_38712_(Item item, ItemStack stack) { }
}
