/*
 * Handles a right-click on a BlankCakeBlock, turning the blank into a finished or reshaped dessert
 * based on the held item and the block's CAKE, CUPCAKE and COOKIE flags. A held BlockItem that is
 * one of the TFCFCBlock jams turns the blank into a matching flavored cake, cupcake or cookie
 * block, gives a jar back and uses up one jam. Other items take a separate path: a chocolate
 * truffle makes a chocolate gateau, a knife-tagged item turns a cake into a cupcake, and a rolling
 * pin turns a cupcake into a cookie. Each successful branch plays a sound and returns early; every
 * other case falls through to PASS.
 */
package net.melbetia.tfc_farm_charm.mixin;

import net.dries007.tfc.common.blockentities.DecayingBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.satisfy.bakery.core.block.cake.BlankCakeBlock;
import net.satisfy.bakery.core.registry.ObjectRegistry;
import net.satisfy.bakery.core.registry.SoundEventRegistry;
import net.satisfy.bakery.core.registry.TagsRegistry;
import net.melbetia.tfc_farm_charm.common.registry.TFCFCBlock;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlankCakeBlock.class)
public class BlankCakeBlockMixin {
    @Overwrite
    public @NotNull InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All work is gated on f_46443_ being false; when it is true nothing changes and the
        // method ends at PASS.
        if (!world.f_46443_) {
            ItemStack itemStack = player.m_21120_(hand);
            Item item = itemStack.m_41720_();
            // The three flags are read once from the state before use; the branches below test
            // them in cake, cupcake, cookie order, so a state with more than one flag set is
            // handled by the first one that matches.
            boolean isCake = state.m_61143_(BlankCakeBlock.CAKE);
            boolean isCupcake = state.m_61143_(BlankCakeBlock.CUPCAKE);
            boolean isCookie = state.m_61143_(BlankCakeBlock.COOKIE);

            // BlockItems and other items take separate paths, so a held BlockItem never reaches
            // the truffle, knife or rolling pin checks.
            if (item instanceof BlockItem) {
                Block block = ((BlockItem) item).m_40614_();
                // Set by each of the nine jam matches; it stays false for any other block, which
                // leaves the world and the held stack untouched and falls through to PASS.
                boolean jammedWithJar = false;

                if (isCake) {
                    // Each jam branch runs in the same order: place the result's default state,
                    // fire level event 2001 with that state's id, mark success, then return one
                    // jar.
                    if (block == TFCFCBlock.STRAWBERRY_JAM.get()) {
                        world.m_7731_(pos, TFCFCBlock.STRAWBERRY_CAKE.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(TFCFCBlock.STRAWBERRY_CAKE.get().m_49966_()));
                        jammedWithJar = true;
                        ItemStack strawberryCakeItem = new ItemStack(TFCFCBlock.STRAWBERRY_CAKE.get());
                        // The block entity is looked up only after the new block is placed, so it
                        // belongs to the strawberry cake; if it is a DecayingBlockEntity it is
                        // given a one-count stack of that cake, and any other block entity is
                        // skipped.
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity) {
                            decayingBlockEntity.setStack(strawberryCakeItem);
                        }

                        // The jar goes into the inventory through m_36054_; if that returns false,
                        // it is spawned as an ItemEntity at pos's integer x, y and z instead, so
                        // it is not lost.
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.CHOCOLATE_JAM.get()) {
                        // Same steps as the strawberry branch, with the chocolate cake as both the
                        // placed block and the stored stack.
                        world.m_7731_(pos, TFCFCBlock.CHOCOLATE_CAKE.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(TFCFCBlock.CHOCOLATE_CAKE.get().m_49966_()));
                        jammedWithJar = true;
                        ItemStack chocolateCakeItem = new ItemStack(TFCFCBlock.CHOCOLATE_CAKE.get());
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity) {
                            decayingBlockEntity.setStack(chocolateCakeItem);
                        }
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.SWEETBERRY_JAM.get()) {
                        // Same steps again, with the sweetberry cake as result and stored stack.
                        world.m_7731_(pos, TFCFCBlock.SWEETBERRY_CAKE.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(TFCFCBlock.SWEETBERRY_CAKE.get().m_49966_()));
                        jammedWithJar = true;
                        ItemStack sweetberryCakeItem = new ItemStack(TFCFCBlock.SWEETBERRY_CAKE.get());
                        BlockEntity blockEntity = world.m_7702_(pos);
                        if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity) {
                            decayingBlockEntity.setStack(sweetberryCakeItem);
                        }
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    }
                } else if (isCupcake) {
                    // Cupcake and cookie results come from ObjectRegistry, not TFCFCBlock, and
                    // these branches only place the block and return a jar; no block entity stack
                    // is set.
                    if (block == TFCFCBlock.STRAWBERRY_JAM.get()) {
                        world.m_7731_(pos, ObjectRegistry.STRAWBERRY_CUPCAKE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.STRAWBERRY_CUPCAKE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.APPLE_JAM.get()) {
                        // Apple jam is matched only on cupcakes; on a cake or a cookie it leaves
                        // jammedWithJar false and the method returns PASS.
                        world.m_7731_(pos, ObjectRegistry.APPLE_CUPCAKE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.APPLE_CUPCAKE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.SWEETBERRY_JAM.get()) {
                        world.m_7731_(pos, ObjectRegistry.SWEETBERRY_CUPCAKE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.SWEETBERRY_CUPCAKE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    }
                } else if (isCookie) {
                    // Cookie jams are strawberry, chocolate and sweetberry, following the same
                    // steps as the cupcake branches.
                    if (block == TFCFCBlock.STRAWBERRY_JAM.get()) {
                        world.m_7731_(pos, ObjectRegistry.STRAWBERRY_COOKIE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.STRAWBERRY_COOKIE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.CHOCOLATE_JAM.get()) {
                        world.m_7731_(pos, ObjectRegistry.CHOCOLATE_COOKIE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.CHOCOLATE_COOKIE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    } else if (block == TFCFCBlock.SWEETBERRY_JAM.get()) {
                        world.m_7731_(pos, ObjectRegistry.SWEETBERRY_COOKIE_BLOCK.get().m_49966_(), 3);
                        world.m_46796_(2001, pos, Block.m_49956_(ObjectRegistry.SWEETBERRY_COOKIE_BLOCK.get().m_49966_()));
                        jammedWithJar = true;
                        if (!player.m_150109_().m_36054_(ObjectRegistry.JAR.get().m_5456_().m_7968_())) {
                            world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), ObjectRegistry.JAR.get().m_5456_().m_7968_()));
                        }
                    }
                }

                // Shared finish for all jam branches: one sound at pos, then one jam is taken from
                // the held stack unless m_7500_ is true. For example, a stack of 4 jams becomes 3
                // while the player also gets one jar.
                if (jammedWithJar) {
                    world.m_5594_(null, pos, SoundEvents.f_12392_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    if (!player.m_7500_()) {
                        itemStack.m_41774_(1);
                    }
                    // m_19078_(false) is returned for every success here and below; PASS comes
                    // only from the final line.
                    return InteractionResult.m_19078_(false);
                }
            } else {
                // The truffle check requires isCake; a truffle on a cupcake or cookie moves on to
                // the knife and rolling pin checks, which also fail, ending at PASS.
                if (isCake && item == ObjectRegistry.CHOCOLATE_TRUFFLE.get()) {
                    // A cooldown of 20 is put on the truffle item before the world changes.
                    player.m_36335_().m_41524_(item, 20);

                    world.m_7731_(pos, TFCFCBlock.CHOCOLATE_GATEAU.get().m_49966_(), 3);
                    world.m_46796_(2001, pos, Block.m_49956_(TFCFCBlock.CHOCOLATE_GATEAU.get().m_49966_()));

                    ItemStack chocolateCakeItem = new ItemStack(TFCFCBlock.CHOCOLATE_GATEAU.get());
                    // As with the jam cakes, the block entity is read after placement and receives
                    // a one-count gateau stack if it is a DecayingBlockEntity.
                    BlockEntity blockEntity = world.m_7702_(pos);
                    if (blockEntity instanceof DecayingBlockEntity decayingBlockEntity) {
                        decayingBlockEntity.setStack(chocolateCakeItem);
                    }

                    world.m_5594_(null, pos, SoundEvents.f_12392_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // One truffle is used up unless m_7500_ is true; the cooldown set above
                    // applies either way.
                    if (!player.m_7500_()) {
                        itemStack.m_41774_(1);
                    }
                    return InteractionResult.m_19078_(false);
                }

                // A knife-tagged stack turns a cake into a cupcake by clearing CAKE and setting
                // CUPCAKE on the same state, keeping its other properties; the knife is not used
                // up.
                if (isCake && itemStack.m_204117_(TagsRegistry.KNIVES)) {
                    world.m_7731_(pos, state.m_61124_(BlankCakeBlock.CAKE, false).m_61124_(BlankCakeBlock.CUPCAKE, true), 3);
                    // Event 2001 here gets the id of the old state, which the variable still
                    // holds, not the new one.
                    world.m_46796_(2001, pos, Block.m_49956_(state));
                    world.m_5594_(null, pos, SoundEventRegistry.CAKE_CUT.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.m_19078_(false);
                }

                // The rolling pin moves the next step, cupcake to cookie, the same way; a cookie
                // has no further step, so a cookie with any non-BlockItem ends at PASS.
                if (isCupcake && item == ObjectRegistry.ROLLING_PIN.get()) {
                    world.m_7731_(pos, state.m_61124_(BlankCakeBlock.CUPCAKE, false).m_61124_(BlankCakeBlock.COOKIE, true), 3);
                    world.m_46796_(2001, pos, Block.m_49956_(state));
                    world.m_5594_(null, pos, SoundEvents.f_11908_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    return InteractionResult.m_19078_(false);
                }
            }
        }
        // Reached when f_46443_ is true, for an unmatched BlockItem, or for any other item with no
        // matching rule.
        return InteractionResult.PASS;
    }
}
