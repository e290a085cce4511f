// Stand-in for Farm & Charm's AbstractTowableEntity: a cart with two wheels, pulled toward its driver.
package net.satisfy.farm_and_charm.core.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class AbstractTowableEntity extends Entity {
    protected Entity driver;
    private final CartWheel leftWheel = new CartWheel(this);
    private final CartWheel rightWheel = new CartWheel(this);

    protected AbstractTowableEntity(EntityType<? extends AbstractTowableEntity> type, Level level) { super(type, level); }

    // Moves a client's cart toward positions the server sends: none here.
    private void tickLerp() { }
    protected void pulledTick() { m_20256_(driver.m_20182_().m_82549_(m_20182_().m_82490_(-1)).m_82490_(0.1)); }
}
