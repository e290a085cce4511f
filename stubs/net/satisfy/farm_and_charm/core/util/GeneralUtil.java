// Stand-in for Farm & Charm's GeneralUtil.
package net.satisfy.farm_and_charm.core.util;

import net.minecraft.core.*;
import net.minecraft.world.phys.shapes.*;

public class GeneralUtil {
    public static VoxelShape rotateShape(Direction from, Direction to, VoxelShape shape) {
        for (int turn = 0; turn < (to.m_122416_() - from.m_122416_() + 4) % 4; turn++) {
            shape = new VoxelShape(shape.boxes().stream().map(box -> new double[]{1 - box[5], box[1], box[0], 1 - box[2], box[4], box[3]}).toList());
        }
        return shape;
    }

    public enum FoodType {
        NONE, CAT, DOG
    }
}
