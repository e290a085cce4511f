// Stand-in for Farm & Charm's PetBowlBlockEntity.
package net.satisfy.farm_and_charm.core.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class PetBowlBlockEntity extends BlockEntity {
    private ItemStack food = ItemStack.f_41583_;
    public ItemStack fedWith = ItemStack.f_41583_;

    public PetBowlBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public ItemStack m_8020_(int slot) { return food; }
    public void m_6836_(int slot, ItemStack stack) { food = stack; }
    public void onFed(ItemStack stack) { fedWith = stack.m_41777_(); }
}
