// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11947_ = new SoundEvent();
    public static final SoundEvent f_11912_ = new SoundEvent();
    public static final SoundEvent f_12392_ = new SoundEvent();
    public static final SoundEvent f_11908_ = new SoundEvent();
}
