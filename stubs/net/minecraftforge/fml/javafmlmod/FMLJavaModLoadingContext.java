// Stand-in for Forge's FMLJavaModLoadingContext: the mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import java.util.function.*;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final List<Consumer<RegisterEvent>> listeners = new ArrayList<>();

    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return listeners::add; }
    public void post(RegisterEvent event) { listeners.forEach(listener -> listener.accept(event)); }
}
