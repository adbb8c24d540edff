/*
 * Declares every item of the "ironsspellsartifacts" namespace in one DeferredRegister, each with a
 * supplier that constructs it. The suppliers run only when Forge fires item registration after
 * register has attached ITEMS to a bus, and the RegistryObject fields resolve only after that.
 */
package net.rendalin.ironsspellsartifacts.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ironsspellsartifacts");

  public static final RegistryObject<Item> INFINITY_MANA_REGEN = ITEMS.register("infinity_mana_regen", 
    () -> new InfinityManaRegen());

  public static final RegistryObject<Item> ARCANE_HAT = ITEMS.register("arcane_hat",
    () -> new ArcaneHat());

  /**
   * The curio items subscribe to the event bus in their constructors, so their tick handling
   * starts when this supplier runs.
   */
  public static final RegistryObject<Item> BLOOD_VIAL_NECKLACE = ITEMS.register("blood_vial_necklace",
    () -> new BloodVialNecklace());

  public static final RegistryObject<Item> INFINITY_FLAME_MANA_REGEN = ITEMS.register("infinity_flame_mana_regen", 
    () -> new InfinityFlameManaRegen());

    public static final RegistryObject<Item> PERMAFROST_PENDANT = ITEMS.register("permafrost_pendant",
    () -> new PermafrostPendant());

  public static void register(IEventBus eventBus) {
    // This must be given the mod event bus during setup. If it is skipped, none of these items
    // exist and any get() on the fields fails.
    ITEMS.register(eventBus);
  }
}
