// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean dropBlock);

    void m_142346_(Entity entity, GameEvent event, BlockPos pos);
}
