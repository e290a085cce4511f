// Stand-in for Minecraft's Entity: moves without collisions.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean noGravity;
    public float f_19857_;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public Vec3 m_20182_() { return position; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Direction m_6350_() { return Direction.m_122364_(f_19857_); }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z())); }
    /**
     * Ticking here only counts up f_19797_, whereas Minecraft's tick also runs the entity's base
     * tick.
     */
    public void m_8119_() { f_19797_++; }
    public void m_6478_(MoverType type, Vec3 movement) { position = position.m_82549_(movement); }
}
