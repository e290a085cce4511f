// Stand-in for Forge's Capability: an item stack's data of one kind, or null.
package net.minecraftforge.common.capabilities;

import java.util.function.*;

import net.minecraft.world.item.*;

public record Capability<T>(Function<ItemStack, T> provider) { }
