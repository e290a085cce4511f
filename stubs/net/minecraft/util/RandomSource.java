// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
    public double m_188500_() { return nextDouble(); }
    public double m_188583_() { return nextGaussian(); }
}
