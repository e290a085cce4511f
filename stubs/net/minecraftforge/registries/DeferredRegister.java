// Stand-in for Forge's DeferredRegister: creates and registers its entries when registration fires.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Queues named suppliers, then creates and registers each in insertion order when its registry's
 * event fires on the bus; unlike Forge, late registrations are not rejected.
 */
public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(entry, supplier);
        return entry;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event.registry() == registry) {
                entries.forEach((entry, supplier) -> ((RegistryObject<T>) entry).value = registry.register(entry.getId(), supplier.get()));
            }
        });
    }
}
