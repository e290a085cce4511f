// Stand-in for TFC's Helpers.
package net.dries007.tfc.util;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;

public class Helpers {
    public static <T> T getCapability(ItemStack stack, Capability<T> capability) { return capability.provider().apply(stack); }
    public static boolean isBlock(BlockState state, Block block) { return state.m_60713_(block); }

    public static void spawnItem(Level level, BlockPos pos, ItemStack stack) { Block.m_49840_(level, pos, stack); }
}
