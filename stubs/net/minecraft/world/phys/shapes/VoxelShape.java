// Stand-in for Minecraft's VoxelShape: boxes {minX, minY, minZ, maxX, maxY, maxZ}.
package net.minecraft.world.phys.shapes;

import java.util.*;

public record VoxelShape(List<double[]> boxes) { }
