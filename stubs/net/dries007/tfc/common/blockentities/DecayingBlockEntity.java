// Stand-in for TFC's DecayingBlockEntity: keeps a copy of the block's food stack.
package net.dries007.tfc.common.blockentities;

import net.dries007.tfc.common.capabilities.food.*;
import net.dries007.tfc.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DecayingBlockEntity extends BlockEntity {
    private ItemStack stack = ItemStack.f_41583_;

    public DecayingBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public ItemStack getStack() { return stack; }
    public void setStack(ItemStack stack) { this.stack = stack.m_41777_(); }

    public boolean isRotten() {
        IFood food = Helpers.getCapability(stack, FoodCapability.CAPABILITY);
        return food != null && food.isRotten();
    }
}
