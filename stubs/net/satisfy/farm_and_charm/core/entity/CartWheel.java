// Stand-in for Farm & Charm's cart wheel.
package net.satisfy.farm_and_charm.core.entity;

public class CartWheel {
    private final AbstractTowableEntity cart;
    private double rotation;

    public CartWheel(AbstractTowableEntity cart) { this.cart = cart; }
    public void tick() { rotation += Math.hypot(cart.m_20184_().x(), cart.m_20184_().z()); }
}
