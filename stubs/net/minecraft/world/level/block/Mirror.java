// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation m_54846_(Direction direction) {
        return (this == LEFT_RIGHT ? direction.m_122431_() : this == FRONT_BACK ? direction.m_122429_() : 0) != 0 ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
