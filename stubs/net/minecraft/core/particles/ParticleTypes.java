// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>("item");
}
