// Stand-in for Iron's Spells' MobEffectRegistry.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {
  public static final RegistryObject<MobEffect> INSTANT_MANA = new RegistryObject<>(new MobEffect("instant_mana"));
}
