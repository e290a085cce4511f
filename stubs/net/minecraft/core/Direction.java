// Stand-in for Minecraft's Direction.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

public enum Direction {
    DOWN(-1, 0, -1, 0), UP(-1, 0, 1, 0), NORTH(2, 0, 0, -1), SOUTH(0, 0, 0, 1), WEST(1, -1, 0, 0), EAST(3, 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data2d, stepX, stepY, stepZ;

    Direction(int data2d, int stepX, int stepY, int stepZ) {
        this.data2d = data2d;
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int m_122416_() { return data2d; }
    public int m_122429_() { return stepX; }
    public int m_122430_() { return stepY; }
    public int m_122431_() { return stepZ; }
    public Direction m_122424_() { return this == DOWN ? UP : this == UP ? DOWN : BY_2D[(data2d + 2) % 4]; }
    /**
     * For UP and DOWN this returns the direction itself, unlike Minecraft, which throws.
     */
    public Direction m_122427_() { return data2d < 0 ? this : BY_2D[(data2d + 1) % 4]; }
    public static Direction m_122364_(double yRot) { return BY_2D[(int) Math.floor(yRot / 90.0 + 0.5) & 3]; }

    public enum Plane {
        HORIZONTAL;

        public Stream<Direction> m_122557_() { return Arrays.stream(BY_2D); }
    }
}
