// Stand-in for Minecraft's FoodProperties and its Builder.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
  public final List<Map.Entry<MobEffectInstance, Float>> effects = new ArrayList<>();

  public static class Builder extends FoodProperties {
    /**
     * Nutrition and saturation are dropped here; Minecraft keeps them.
     */
    public Builder m_38760_(int nutrition) {
      return this;
    }

    public Builder m_38758_(float saturationModifier) {
      return this;
    }

    public Builder m_38762_(MobEffectInstance effect, float probability) {
      effects.add(Map.entry(effect, probability));
      return this;
    }

    public Builder m_38765_() {
      return this;
    }

    public FoodProperties m_38767_() {
      return this;
    }
  }
}
