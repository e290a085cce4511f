/*
 * Overwrites the plow cart's m_8119_ tick. It first runs the base tick, the lerp, the pulled and
 * wheel ticks, and m_6478_ movement. Then it does a client or server step over two blocks: the one
 * under the cart and that block's m_122029_ neighbour. Both steps map the same source blocks to a
 * farmland state. The fertilized soil and farm blocks become TFCFCBlock.FERTILIZED_FARMLAND, two
 * vanilla blocks become f_50093_ with f_53243_ at 0, and TFC dirt or grass becomes its variant's
 * FARMLAND. The client only spawns particles of the target state; the server places it and resets
 * matching crops above, dropping their loot.
 */
package net.melbetia.tfc_farm_charm.mixin;

import net.dries007.tfc.common.blocks.soil.ConnectedGrassBlock;
import net.dries007.tfc.common.blocks.soil.DirtBlock;
import net.dries007.tfc.common.blocks.soil.SoilBlockType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.satisfy.farm_and_charm.core.entity.AbstractTowableEntity;
import net.satisfy.farm_and_charm.core.entity.PlowCartEntity;
import net.satisfy.farm_and_charm.core.registry.ObjectRegistry;
import net.melbetia.tfc_farm_charm.common.registry.TFCFCBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PlowCartEntity.class)
public abstract class PlowCartEntityMixin extends AbstractTowableEntity {
    /**
     * Exists only so the class compiles against AbstractTowableEntity's constructor; the raw
     * EntityType cast passes the wildcard type through.
     */
    public PlowCartEntityMixin(EntityType<?> entityType, Level level) {
        super((EntityType) entityType, level);
    }

    // Replaces the plow cart tick so that it also tills TFC soils.
    @Override
    @Overwrite
    public void m_8119_() {
        // The accessor interface reaches the lerp step and the two wheels of
        // AbstractTowableEntity, which this subclass otherwise calls through it.
        AbstractTowableEntityAccessor accessor = (AbstractTowableEntityAccessor) this;
        // Unless m_20068_() is true, 0.08 is taken off the y velocity before the base tick and
        // before the movement below uses it.
        if (!this.m_20068_()) this.m_20256_(this.m_20184_().m_82520_(0.0, -0.08F, 0.0));

        super.m_8119_();

        accessor.invokeTickLerp();

        // pulledTick runs only while the inherited driver field is non-null.
        if (driver != null) {
            this.pulledTick();
        }

        accessor.getLeftWheel().tick();
        accessor.getRightWheel().tick();

        this.m_6478_(MoverType.SELF, this.m_20184_());

        // The side check picks the handler: particles only when m_5776_() is true, block changes
        // otherwise.
        if (m_9236_().m_5776_()) {
            tfc_farm_charm$handleClientSide();
        } else {
            tfc_farm_charm$handleServerSide();
        }
    }

    @Unique
    private void tfc_farm_charm$handleClientSide() {
        BlockPos currentPos = this.m_20183_();
        // A two-block strip: the block under the cart's position and its m_122029_ neighbour.
        BlockPos[] positions = {currentPos.m_7495_(), currentPos.m_7495_().m_122029_()};

        for (BlockPos pos : positions) {
            BlockState blockState = m_9236_().m_8055_(pos);

            BlockState newBlockState = null;
            // Fertilized blocks are tested first, so they become TFC_FC fertilized farmland rather
            // than the other results.
            if (blockState.m_60713_(ObjectRegistry.FERTILIZED_SOIL_BLOCK.get())
                    || blockState.m_60713_(ObjectRegistry.FERTILIZED_FARM_BLOCK.get())) {
                newBlockState = TFCFCBlock.FERTILIZED_FARMLAND.get().m_49966_();
            } else if (blockState.m_60713_(Blocks.f_50440_) || blockState.m_60713_(Blocks.f_50493_)) {
                newBlockState = Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 0);
            } else if (blockState.m_60734_() instanceof DirtBlock || blockState.m_60734_() instanceof ConnectedGrassBlock) {
                // A linear scan over every Variant finds the one whose DIRT or GRASS block
                // matches. For example, variant v's GRASS becomes v's FARMLAND default state. A
                // DirtBlock or ConnectedGrassBlock that no variant registers leaves variant null,
                // and the block stays as it is.
                SoilBlockType.Variant[] variants = SoilBlockType.Variant.values();
                SoilBlockType.Variant variant = null;
                for (SoilBlockType.Variant v : variants) {
                    Block dirtBlock = v.getBlock(SoilBlockType.DIRT).get();
                    Block grassBlock = v.getBlock(SoilBlockType.GRASS).get();
                    if (blockState.m_60713_(dirtBlock) || blockState.m_60713_(grassBlock)) {
                        variant = v;
                        break;
                    }
                }
                if (variant != null) {
                    newBlockState = variant.getBlock(SoilBlockType.FARMLAND).get().m_49966_();
                }
            }

            if (newBlockState != null) {
                // 200 block particles of the target state are spawned per matching position on
                // every tick the cart is over it, each at random offsets from f_46441_ inside the
                // block, with zero velocity.
                for (int i = 0; i < 200; ++i) {
                    double x = pos.m_123341_() + m_9236_().f_46441_.m_188500_();
                    double y = pos.m_123342_() + m_9236_().f_46441_.m_188500_();
                    double z = pos.m_123343_() + m_9236_().f_46441_.m_188500_();

                    m_9236_().m_7106_(
                            new BlockParticleOption(ParticleTypes.f_123794_, newBlockState),
                            x, y, z, 0.0, 0.0, 0.0
                    );
                }
            }
        }
    }

    @Unique
    private void tfc_farm_charm$handleServerSide() {
        BlockPos currentPos = this.m_20183_();
        BlockPos[] positions = {currentPos.m_7495_(), currentPos.m_7495_().m_122029_()};

        for (BlockPos pos : positions) {
            BlockState blockState = m_9236_().m_8055_(pos);

            BlockState newBlockState = null;
            if (blockState.m_60713_(ObjectRegistry.FERTILIZED_SOIL_BLOCK.get())
                    || blockState.m_60713_(ObjectRegistry.FERTILIZED_FARM_BLOCK.get())) {
                newBlockState = TFCFCBlock.FERTILIZED_FARMLAND.get().m_49966_();
            } else if (blockState.m_60713_(Blocks.f_50440_) || blockState.m_60713_(Blocks.f_50493_)) {
                newBlockState = Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 0);
            } else if (blockState.m_60734_() instanceof DirtBlock || blockState.m_60734_() instanceof ConnectedGrassBlock) {
                SoilBlockType.Variant[] variants = SoilBlockType.Variant.values();
                SoilBlockType.Variant variant = null;
                for (SoilBlockType.Variant v : variants) {
                    Block dirtBlock = v.getBlock(SoilBlockType.DIRT).get();
                    Block grassBlock = v.getBlock(SoilBlockType.GRASS).get();
                    if (blockState.m_60713_(dirtBlock) || blockState.m_60713_(grassBlock)) {
                        variant = v;
                        break;
                    }
                }
                if (variant != null) {
                    newBlockState = variant.getBlock(SoilBlockType.FARMLAND).get().m_49966_();
                }
            }

            // The block at pos.m_7494_() decides both whether the soil is tilled and whether a
            // crop is reset.
            BlockPos cropPos = pos.m_7494_();
            BlockState cropState = m_9236_().m_8055_(cropPos);
            // The soil is replaced only when that block is f_50016_, so a position that is
            // occupied keeps its soil.
            if (newBlockState != null && cropState.m_60713_(Blocks.f_50016_)) {
                m_9236_().m_7731_(pos, newBlockState, 3);
            }

            // cropState was read before the soil change, so the crop check and the drops use the
            // old state.
            Block cropBlockType = cropState.m_60734_();

            // Only CropBlock states for which m_52307_ is true are reset: they are replaced by
            // m_52289_(0), and m_46672_ notifies the neighbours.
            if (cropBlockType instanceof CropBlock cropBlock && cropBlock.m_52307_(cropState)) {
                BlockState newCropState = cropBlock.m_52289_(0);
                m_9236_().m_7731_(cropPos, newCropState, 3);
                m_9236_().m_46672_(cropPos, newCropState.m_60734_());

                // m_49869_ needs a ServerLevel, so drops are only rolled when the level is one.
                if (m_9236_() instanceof ServerLevel serverLevel) {
                    // Drops come from the pre-reset cropState with a null entity, and empty stacks
                    // are skipped.
                    for (ItemStack drop : Block.m_49869_(cropState, serverLevel, cropPos, null)) {
                        if (!drop.m_41619_()) {
                            // The offset is 0.5 plus a quarter-width jitter; a random value of 0.9
                            // gives 0.5 + 0.4 × 0.5 = 0.7 blocks into the crop cell, and items
                            // spawn one block above its base.
                            double dropX = cropPos.m_123341_() + 0.5 + (m_9236_().f_46441_.m_188500_() - 0.5) * 0.5;
                            double dropY = cropPos.m_123342_() + 1.0;
                            double dropZ = cropPos.m_123343_() + 0.5 + (m_9236_().f_46441_.m_188500_() - 0.5) * 0.5;

                            ItemEntity itemEntity = new ItemEntity(m_9236_(), dropX, dropY, dropZ, drop);
                            m_9236_().m_7967_(itemEntity);
                        }
                    }
                }
            }
        }
    }
}
