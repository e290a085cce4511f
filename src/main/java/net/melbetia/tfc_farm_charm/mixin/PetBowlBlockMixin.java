/*
 * Overwrites the pet bowl block's m_6227_ handler with a chain of checks on the held item and the
 * block state, where the first match ends the call. The chain removes the name tag when the held
 * item is f_42574_ and adds one when it is f_42656_. If the bowl has a tag and m_6144_ is true, it
 * opens the bowl screen; otherwise cat or dog food is loaded into a bowl whose FOOD_TYPE is NONE.
 * Any other case, or a position without a PetBowlBlockEntity, returns PASS.
 */
package net.melbetia.tfc_farm_charm.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.satisfy.farm_and_charm.client.FarmAndCharmClient;
import net.satisfy.farm_and_charm.core.block.PetBowlBlock;
import net.satisfy.farm_and_charm.core.block.entity.PetBowlBlockEntity;
import net.satisfy.farm_and_charm.core.registry.ObjectRegistry;
import net.satisfy.farm_and_charm.core.util.GeneralUtil;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;

@Mixin(PetBowlBlock.class)
public class PetBowlBlockMixin {

    // Replaces the bowl's use handling: name tag removal/placement, the bowl screen and filling with pet food.
    @Overwrite
    @NotNull
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack heldItem = player.m_21120_(hand);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof PetBowlBlockEntity entity) {
            // This branch needs HAS_NAME_TAG to be true, so holding f_42574_ on an untagged bowl
            // falls through to the later branches.
            if (heldItem.m_150930_(Items.f_42574_) && state.m_61143_(PetBowlBlock.HAS_NAME_TAG)) {
                if (!level.f_46443_) {
                    // Clears HAS_NAME_TAG and drops a fresh f_42656_ stack at pos, so the tag
                    // comes back as an item.
                    level.m_7731_(pos, state.m_61124_(PetBowlBlock.HAS_NAME_TAG, false), 3);
                    Block.m_49840_(level, pos, new ItemStack(Items.f_42656_));
                    // Unless the f_35937_ flag of m_150110_() is set, the held item takes 1
                    // damage; the m_41622_ callback calls m_21190_ for the same hand.
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41622_(1, player, (holder) -> {
                            holder.m_21190_(hand);
                        });
                    }
                }
                // SUCCESS is returned whatever f_46443_ is, although the state only changes when
                // f_46443_ is false.
                return InteractionResult.SUCCESS;
            } else if (heldItem.m_150930_(Items.f_42656_) && !state.m_61143_(PetBowlBlock.HAS_NAME_TAG)) {
                if (!level.f_46443_) {
                    level.m_7731_(pos, state.m_61124_(PetBowlBlock.HAS_NAME_TAG, true), 3);
                    if (!player.m_150110_().f_35937_) {
                        // Takes one item from the held stack, the one placed on the bowl.
                        heldItem.m_41774_(1);
                    }
                }
                return InteractionResult.SUCCESS;
            } else if (state.m_61143_(PetBowlBlock.HAS_NAME_TAG) && player.m_6144_()) {
                // The screen opens only when f_46443_ is true, which is the side the Dist.CLIENT
                // helper below is limited to.
                if (level.f_46443_) {
                    tfc_farm_charm$openPetBowlScreen(entity);
                }
                return InteractionResult.SUCCESS;
            } else if (!level.f_46443_ && hand == InteractionHand.MAIN_HAND && state.m_61143_(PetBowlBlock.FOOD_TYPE) == GeneralUtil.FoodType.NONE) {
                GeneralUtil.FoodType type;
                if (heldItem.m_150930_(ObjectRegistry.CAT_FOOD.get())) {
                    type = GeneralUtil.FoodType.CAT;
                } else if (heldItem.m_150930_(ObjectRegistry.DOG_FOOD.get())) {
                    type = GeneralUtil.FoodType.DOG;
                } else {
                    type = GeneralUtil.FoodType.NONE;
                }

                // Any other held item leaves type NONE, skips the fill and falls through to PASS.
                if (type != GeneralUtil.FoodType.NONE) {
                    level.m_7731_(pos, state.m_61124_(PetBowlBlock.FOOD_TYPE, type), 3);
                    // Slot 0 gets a new single-item stack of the held item's type, so the shrink
                    // below does not touch what the bowl stores.
                    entity.m_6836_(0, new ItemStack(heldItem.m_41720_()));
                    // onFed receives the held stack before it is shrunk.
                    entity.onFed(heldItem);
                    if (!player.m_150110_().f_35937_) {
                        heldItem.m_41774_(1);
                    }
                    return InteractionResult.SUCCESS;
                }
            }

            return InteractionResult.PASS;
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * The client-only call to FarmAndCharmClient sits in its own Dist.CLIENT method, so the
     * overwritten handler holds no direct reference to it.
     */
    @Unique
    @OnlyIn(Dist.CLIENT)
    private static void tfc_farm_charm$openPetBowlScreen(PetBowlBlockEntity entity) {
        FarmAndCharmClient.openPetBowlScreen(entity);
    }
}
