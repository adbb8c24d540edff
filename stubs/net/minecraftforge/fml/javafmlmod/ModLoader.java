// Stand-in for Forge's mod loading: constructs a @Mod class, fires registration, reads its en_us.json.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
  public static void load(Class<?> modClass) throws Exception {
    String modId = modClass.getAnnotation(Mod.class).value();
    EventBus bus = new EventBus();
    FMLJavaModLoadingContext.modEventBus = bus;
    modClass.getConstructor().newInstance();
    // Fired once; Forge fires RegisterEvent once per registry.
    bus.post(new RegisterEvent());
    try (var lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
      if (lang != null) {
        Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, "UTF-8"), Map.class));
      }
    }
  }
}
