// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity {
  public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
  private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
  private final BlockPos position;

  public LivingEntity(BlockPos position) {
    this.position = position;
  }

  public BlockPos m_20183_() {
    return position;
  }

  /**
   * Creates any missing instance; Minecraft gives null for attributes the entity lacks.
   */
  public AttributeInstance m_21051_(Attribute attribute) {
    return attributes.computeIfAbsent(attribute, AttributeInstance::new);
  }
}
