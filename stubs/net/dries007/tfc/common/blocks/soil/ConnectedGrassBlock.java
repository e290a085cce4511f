// Stand-in for TFC's ConnectedGrassBlock.
package net.dries007.tfc.common.blocks.soil;

import net.minecraft.world.level.block.*;

public class ConnectedGrassBlock extends Block {
    public ConnectedGrassBlock(Properties properties) { super(properties); }
}
