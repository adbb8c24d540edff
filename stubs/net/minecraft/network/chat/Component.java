// Stand-in for Minecraft's Component and MutableComponent.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.ChatFormatting;

public class Component {
  public static final Map<String, String> LANGUAGE = new HashMap<>();

  private final String key;
  public ChatFormatting style;

  private Component(String key) {
    this.key = key;
  }

  public static Component m_237115_(String key) {
    return new Component(key);
  }

  /**
   * Keeps only the last formatting; Minecraft merges them all.
   */
  public Component m_130940_(ChatFormatting formatting) {
    style = formatting;
    return this;
  }

  public String getString() {
    return LANGUAGE.getOrDefault(key, key);
  }
}
