// Stand-in for Farm & Charm's CookingPotBlockEntity; CookingPotBlockEntityMixin sets isBeingBurned.
package net.satisfy.farm_and_charm.core.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class CookingPotBlockEntity extends BlockEntity {
    public CookingPotBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public boolean isBeingBurned() { return false; }
}
