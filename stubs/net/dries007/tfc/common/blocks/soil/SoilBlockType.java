// Stand-in for TFC's SoilBlockType: dirt, grass and farmland blocks of each soil variant.
package net.dries007.tfc.common.blocks.soil;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public enum SoilBlockType {
    DIRT, GRASS, FARMLAND;

    public enum Variant {
        SILT, LOAM, SANDY_LOAM, SILTY_LOAM;

        private final Map<SoilBlockType, Block> blocks = new EnumMap<>(SoilBlockType.class);

        Variant() {
            Block.Properties properties = Block.Properties.m_284310_();
            register(DIRT, new DirtBlock(properties));
            register(GRASS, new ConnectedGrassBlock(properties));
            // Farmland is a vanilla FarmBlock here; TFC uses its own farmland block with a block
            // entity.
            register(FARMLAND, new FarmBlock(properties));
        }

        private void register(SoilBlockType type, Block block) {
            String name = type.name() + "/" + name();
            blocks.put(type, ForgeRegistries.BLOCKS.register(new ResourceLocation("tfc", name.toLowerCase(Locale.ROOT)), block));
        }

        public Supplier<Block> getBlock(SoilBlockType type) { return () -> blocks.get(type); }
    }
}
