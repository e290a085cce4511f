// Stand-in for Bakery's TagsRegistry.
package net.satisfy.bakery.core.registry;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class TagsRegistry {
    public static final TagKey<Item> KNIVES = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("bakery", "knives"));
}
