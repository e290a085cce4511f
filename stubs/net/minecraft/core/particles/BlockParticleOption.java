// Stand-in for Minecraft's BlockParticleOption.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.*;

public record BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) implements ParticleOptions { }
