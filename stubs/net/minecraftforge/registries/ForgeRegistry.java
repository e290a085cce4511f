// Stand-in for Forge's registry: the ids of registered objects, and the tags read from data/.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class ForgeRegistry<T> {
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    public final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        ids.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) { return ids.get(value); }
    public boolean isIn(TagKey<T> tag, T value) { return tags.getOrDefault(tag.location(), Set.of()).contains(getKey(value)); }
}
