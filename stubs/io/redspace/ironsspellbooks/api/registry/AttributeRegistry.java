// Stand-in for Iron's Spells' AttributeRegistry.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
  /**
   * Present at once; Forge fills RegistryObjects at registration.
   */
  public static final RegistryObject<Attribute> MAX_MANA = new RegistryObject<>(new Attribute(100));
  public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = new RegistryObject<>(new Attribute(1));
  public static final RegistryObject<Attribute> ICE_SPELL_POWER = new RegistryObject<>(new Attribute(1));
}
