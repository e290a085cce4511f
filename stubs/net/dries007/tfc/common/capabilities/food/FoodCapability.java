// Stand-in for TFC's FoodCapability: stacks of items with a food definition are food; they rot after a shelf life.
package net.dries007.tfc.common.capabilities.food;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.registries.*;

public class FoodCapability {
    public static final long SHELF_LIFE = 24000L * 20;
    public static final Map<ResourceLocation, FoodData> DEFINITIONS = new HashMap<>();
    /**
     * calendarTicks only changes when set; TFC dates food from its running calendar.
     */
    public static long calendarTicks;

    public static final Capability<IFood> CAPABILITY = new Capability<>(stack -> {
        FoodData data = stack.m_41619_() ? null : DEFINITIONS.get(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
        return data == null ? null : new IFood() {
            @Override
            public FoodData getData() { return data; }

            @Override
            public long getCreationDate() { return stack.tag.computeIfAbsent("creationDate", key -> calendarTicks); }

            @Override
            public void setCreationDate(long creationDate) { stack.tag.put("creationDate", creationDate); }

            @Override
            public boolean isRotten() { return calendarTicks > getCreationDate() + (long) (SHELF_LIFE / data.decayModifier()); }
        };
    });
}
