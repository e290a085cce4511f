// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.registries.*;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }
    public boolean m_60713_(Block block) { return this.block == block; }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }
    public boolean m_155947_() { return block instanceof EntityBlock; }
    public boolean m_280296_() { return block.hasCollision; }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    public BlockState m_60717_(Rotation rotation) { return block.m_6843_(this, rotation); }
    public boolean m_204336_(TagKey<Block> tag) { return ForgeRegistries.BLOCKS.isIn(tag, block); }

    public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return block.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    /**
     * A missing property throws NullPointerException here, where Minecraft throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property + " not in " + this); }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.m_6908_().contains(value)) {
            throw new IllegalArgumentException(property + " can't be " + value + " in " + this);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /**
     * States compare by block and values because m_61124_ here builds a new state on each call.
     * Minecraft's states are shared instances, compared by identity.
     */
    @Override
    public boolean equals(Object other) { return other instanceof BlockState state && state.block == block && state.values.equals(values); }

    @Override
    public int hashCode() { return Objects.hash(block, values); }

    @Override
    public String toString() { return block + "" + values; }
}
