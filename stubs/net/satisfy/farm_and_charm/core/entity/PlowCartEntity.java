// Stand-in for Farm & Charm's PlowCartEntity; PlowCartEntityMixin replaces its tick.
package net.satisfy.farm_and_charm.core.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class PlowCartEntity extends AbstractTowableEntity {
    public PlowCartEntity(EntityType<? extends AbstractTowableEntity> type, Level level) { super(type, level); }

    @Override
    public void m_8119_() { super.m_8119_(); }
}
