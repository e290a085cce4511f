// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public class Component {
    public final String key;
    public final List<ChatFormatting> formats = new ArrayList<>();

    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }

    public Component m_130944_(ChatFormatting... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }
}
