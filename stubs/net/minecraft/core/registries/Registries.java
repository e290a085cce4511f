// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public class Registries {
    public static final ResourceKey f_256747_ = new ResourceKey(new ResourceLocation("block"));
    public static final ResourceKey f_256913_ = new ResourceKey(new ResourceLocation("item"));
}
