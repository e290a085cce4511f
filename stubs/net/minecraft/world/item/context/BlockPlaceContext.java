// Stand-in for Minecraft's BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos) {
    public Player m_43723_() { return player; }
    public Level m_43725_() { return player.m_9236_(); }
    public ItemStack m_43722_() { return player.m_21120_(hand); }
    public BlockPos m_8083_() { return pos; }
    /**
     * A null player throws here; Minecraft gives north.
     */
    public Direction m_8125_() { return player.m_6350_(); }
}
