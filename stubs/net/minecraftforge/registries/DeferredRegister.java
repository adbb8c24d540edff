// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
  private final Map<String, T> registry;
  private final String modId;
  private final Map<String, Map.Entry<RegistryObject<T>, Supplier<? extends T>>> entries = new LinkedHashMap<>();

  private DeferredRegister(Map<String, T> registry, String modId) {
    this.registry = registry;
    this.modId = modId;
  }

  public static <T> DeferredRegister<T> create(Map<String, T> registry, String modId) {
    return new DeferredRegister<>(registry, modId);
  }

  public RegistryObject<T> register(String name, Supplier<? extends T> factory) {
    RegistryObject<T> object = new RegistryObject<>(null);
    // A repeated name replaces the earlier entry; Forge throws on duplicates.
    entries.put(name, Map.entry(object, factory));
    return object;
  }

  public void register(IEventBus bus) {
    bus.register(this);
  }

  @SubscribeEvent
  public void onRegister(RegisterEvent event) {
    entries.forEach((name, entry) -> {
      entry.getKey().value = entry.getValue().get();
      registry.put(modId + ":" + name, entry.getKey().value);
    });
  }
}
