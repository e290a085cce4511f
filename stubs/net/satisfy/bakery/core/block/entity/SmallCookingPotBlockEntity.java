// Stand-in for Bakery's SmallCookingPotBlockEntity; SmallCookingPotBlockEntityMixin sets isBeingBurned.
package net.satisfy.bakery.core.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SmallCookingPotBlockEntity extends BlockEntity {
    public SmallCookingPotBlockEntity(BlockPos pos, BlockState state) { super(pos, state); }
    public boolean isBeingBurned() { return false; }
}
