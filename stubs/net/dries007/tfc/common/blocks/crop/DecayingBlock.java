// Stand-in for TFC's DecayingBlock: its block entity keeps the placed stack.
package net.dries007.tfc.common.blocks.crop;

import java.util.function.*;

import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DecayingBlock extends Block implements EntityBlock {
    /**
     * The rotted supplier is ignored here, so nothing ever rots into it, unlike TFC's block, which
     * keeps it.
     */
    public DecayingBlock(ExtendedProperties properties, Supplier<? extends Block> rotted) { super(properties.properties()); }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new DecayingBlockEntity(pos, state); }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, Player placer, ItemStack stack) {
        if (level.m_7702_(pos) instanceof DecayingBlockEntity decaying) {
            decaying.setStack(stack);
            decaying.getStack().m_41764_(1);
        }
    }
}
