// Stand-in for TFC's DirtBlock.
package net.dries007.tfc.common.blocks.soil;

import net.minecraft.world.level.block.*;

public class DirtBlock extends Block {
    public DirtBlock(Properties properties) { super(properties); }
}
