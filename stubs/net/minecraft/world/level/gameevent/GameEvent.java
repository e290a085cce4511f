// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157806_ = new GameEvent();
    public static final GameEvent f_157794_ = new GameEvent();
}
