// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_42516_ = register("bowl", new Item.Properties());
    public static final Item f_42574_ = register("shears", new Item.Properties().m_41503_(238));
    public static final Item f_42656_ = register("name_tag", new Item.Properties());

    /**
     * Items are registered through ForgeRegistries.ITEMS here, not Minecraft's built-in item
     * registry.
     */
    private static Item register(String name, Item.Properties properties) { return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(properties)); }
}
