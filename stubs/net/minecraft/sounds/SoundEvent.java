// Stand-in for Minecraft's SoundEvent. Nothing is played here.
package net.minecraft.sounds;

public class SoundEvent { }
