// Stand-in for Minecraft's AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
  private final Attribute attribute;
  private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

  public AttributeInstance(Attribute attribute) {
    this.attribute = attribute;
  }

  public AttributeModifier m_22111_(UUID id) {
    return modifiers.get(id);
  }

  public void m_22125_(AttributeModifier modifier) {
    if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
      throw new IllegalArgumentException("Modifier is already applied");
    }
  }

  public void m_22120_(UUID id) {
    modifiers.remove(id);
  }

  /**
   * Not clamped; Minecraft clamps ranged attributes to their bounds.
   */
  public double getValue() {
    double base = attribute.defaultValue;
    double multiplier = 1;
    for (AttributeModifier modifier : modifiers.values()) {
      if (modifier.operation() == AttributeModifier.Operation.ADDITION) {
        base += modifier.amount();
      } else {
        multiplier += modifier.amount();
      }
    }
    return base * multiplier;
  }
}
