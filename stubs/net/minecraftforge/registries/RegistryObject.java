// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> {
  T value;

  public RegistryObject(T value) {
    this.value = value;
  }

  public T get() {
    if (value == null) {
      throw new NullPointerException("Registry Object not present");
    }
    return value;
  }
}
