/*
 * Changes the result of SmallCookingPotBlockEntity.isBeingBurned after the original returns, so
 * that it depends only on the block below the pot (pos.m_7495_()). The result is true if that
 * block is in BlockTags.HEAT_SOURCE; otherwise it is the block's f_61443_ value, or false if it
 * has no such property.
 */
package net.melbetia.tfc_farm_charm.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.satisfy.bakery.core.block.entity.SmallCookingPotBlockEntity;
import net.melbetia.tfc_farm_charm.common.registry.BlockTags;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SmallCookingPotBlockEntity.class)
public class SmallCookingPotBlockEntityMixin {
    /**
     * Injecting at RETURN with cancellable set lets setReturnValue replace whatever the original
     * computed; remap is off because isBeingBurned belongs to the mod's class.
     */
    @Inject(method = "isBeingBurned", at = @At("RETURN"), remap = false, cancellable = true)
    public void isBeingBurned(CallbackInfoReturnable<Boolean> cir) {
        Level level = ((SmallCookingPotBlockEntity) (Object) this).m_58904_();
        BlockPos pos = ((SmallCookingPotBlockEntity) (Object) this).m_58899_();
        BlockState belowState = level.m_8055_(pos.m_7495_());

        if (belowState.m_204336_(BlockTags.HEAT_SOURCE)) {
            cir.setReturnValue(true);
            return;
        }

        // m_61138_ is checked first so that f_61443_ is only read from states that have it.
        boolean hasLitProperty = belowState.m_61138_(BlockStateProperties.f_61443_);
        boolean returnValue = hasLitProperty ? belowState.m_61143_(BlockStateProperties.f_61443_) : false;

        cir.setReturnValue(returnValue);
    }
}
