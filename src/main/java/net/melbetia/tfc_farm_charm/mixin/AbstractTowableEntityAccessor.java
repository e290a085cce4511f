/*
 * A Mixin accessor interface applied to AbstractTowableEntity: code can cast an instance to it to
 * call its lerp tick method and to read its left and right cart wheels.
 */
package net.melbetia.tfc_farm_charm.mixin;

import net.satisfy.farm_and_charm.core.entity.AbstractTowableEntity;
import net.satisfy.farm_and_charm.core.entity.CartWheel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractTowableEntity.class)
public interface AbstractTowableEntityAccessor {
    @Invoker
    void invokeTickLerp();

    @Accessor
    CartWheel getLeftWheel();

    @Accessor
    CartWheel getRightWheel();
}
