// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    private final BlockPos pos;
    private Level level;

    /**
     * Keeps no block state or type, unlike Minecraft's block entity, which stores both.
     */
    public BlockEntity(BlockPos pos, BlockState state) { this.pos = pos; }
    public Level m_58904_() { return level; }
    public void m_142339_(Level level) { this.level = level; }
    public BlockPos m_58899_() { return pos; }
}
