// Stand-in for Forge's IEventBus: carries the registration event.
package net.minecraftforge.eventbus.api;

import java.util.function.*;

import net.minecraftforge.registries.*;

public interface IEventBus {
    void addListener(Consumer<RegisterEvent> listener);
}
