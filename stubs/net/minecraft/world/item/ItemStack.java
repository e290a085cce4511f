// Stand-in for Minecraft's ItemStack; its tag is kept by copies.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count;
    private int damage;
    public final Map<String, Long> tag = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    /**
     * Returns the raw count even for an empty stack, where Minecraft gives 0.
     */
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41773_() { return damage; }
    public boolean m_150930_(Item item) { return m_41720_() == item; }
    public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && ForgeRegistries.ITEMS.isIn(tag, item); }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag.putAll(tag);
        return copy;
    }

    /**
     * This damages the item in creative mode and on the client too, unlike Minecraft, which skips
     * instabuild players and client levels.
     */
    public <T extends Entity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.m_41462_() > 0 && (damage += amount) >= item.m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    @Override
    public String toString() { return count + " " + item; }
}
