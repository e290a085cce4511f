// Stand-in for TFC's TFCFoodData: the player's food data; eating adds a food's values.
package net.dries007.tfc.common.capabilities.food;

import net.dries007.tfc.util.*;
import net.minecraft.world.item.*;

public class TFCFoodData extends net.minecraft.world.food.FoodData {
    private final float[] nutrients = new float[5];

    public float[] getNutrients() { return nutrients; }

    /**
     * Nutrients simply add up to a cap of 1 here; TFC averages nutrition over recently eaten
     * foods.
     */
    public void eat(FoodData data) {
        m_38705_(Math.min(20, m_38702_() + data.hunger()));
        saturationLevel = Math.min(m_38702_(), saturationLevel + data.saturation());
        float[] eaten = data.nutrients();
        for (int i = 0; i < nutrients.length; i++) {
            nutrients[i] = Math.min(1, nutrients[i] + eaten[i]);
        }
    }

    @Override
    public void m_38712_(Item item, ItemStack stack) {
        IFood food = Helpers.getCapability(stack, FoodCapability.CAPABILITY);
        if (food != null && !food.isRotten()) {
            eat(food.getData());
        }
    }
}
