// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final S any;

    public StateDefinition(S any) { this.any = any; }
    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Duplicates are kept here; Minecraft's builder throws on them.
            this.properties.addAll(Arrays.asList(properties));
            return this;
        }
    }
}
