// Stand-in for Bakery's SoundEventRegistry.
package net.satisfy.bakery.core.registry;

import java.util.function.*;

import net.minecraft.sounds.*;

/**
 * Supplies CAKE_CUT, building a fresh SoundEvent on each call.
 */
public class SoundEventRegistry {
    public static final Supplier<SoundEvent> CAKE_CUT = SoundEvent::new;
}
