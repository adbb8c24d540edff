// Stand-in for Minecraft's Item and Item.Properties.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
  private final Properties properties;

  public Item(Properties properties) {
    this.properties = properties;
  }

  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
  }

  /**
   * No sound or hunger here; in Minecraft, eating also plays a sound and feeds players.
   */
  public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
    if (properties.food != null) {
      for (Map.Entry<MobEffectInstance, Float> effect : properties.food.effects) {
        if (Math.random() < effect.getValue()) {
          entity.effects.put(effect.getKey().effect(), effect.getKey());
        }
      }
      if (!(entity instanceof Player player && player.m_150110_().f_35937_)) {
        stack.shrink(1);
      }
    }
    return stack;
  }

  @Override
  public String toString() {
    // Gives the full registry name here; Minecraft gives just the path.
    return ForgeRegistries.ITEMS.entrySet().stream().filter(e -> e.getValue() == this).findFirst().get().getKey();
  }

  public static class Properties {
    public FoodProperties food;

    public Properties m_41487_(int maxStackSize) {
      return this;
    }

    public Properties m_41497_(Rarity rarity) {
      return this;
    }

    public Properties m_41489_(FoodProperties food) {
      this.food = food;
      return this;
    }
  }
}
