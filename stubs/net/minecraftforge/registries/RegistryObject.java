// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;

public class RegistryObject<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
    public ResourceLocation getId() { return id; }
}
