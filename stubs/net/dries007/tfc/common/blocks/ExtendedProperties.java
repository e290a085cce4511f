// Stand-in for TFC's ExtendedProperties.
package net.dries007.tfc.common.blocks;

import net.minecraft.world.level.block.*;

public class ExtendedProperties {
    private final Block.Properties properties = Block.Properties.m_284310_();

    public static ExtendedProperties of() { return new ExtendedProperties(); }
    public Block.Properties properties() { return properties; }
}
