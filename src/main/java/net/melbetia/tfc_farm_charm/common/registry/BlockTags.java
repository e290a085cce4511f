/*
 * Holds one shared block tag key, tfc_farm_charm:heat_source, so code can test blocks against that
 * tag through a single constant.
 */
package net.melbetia.tfc_farm_charm.common.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> HEAT_SOURCE = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("tfc_farm_charm", "heat_source"));
}
