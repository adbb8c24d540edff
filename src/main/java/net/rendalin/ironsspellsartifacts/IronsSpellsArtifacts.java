/*
 * On construction, fetches the mod event bus from the loading context and passes it to
 * ModItems.register; this must happen before that bus fires registration.
 */
package net.rendalin.ironsspellsartifacts;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rendalin.ironsspellsartifacts.item.ModItems;

@Mod(IronsSpellsArtifacts.MOD_ID)
public class IronsSpellsArtifacts {
  public static final String MOD_ID = "ironsspellsartifacts";

  public IronsSpellsArtifacts() {
    IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
    ModItems.register(modEventBus);
  }
}
