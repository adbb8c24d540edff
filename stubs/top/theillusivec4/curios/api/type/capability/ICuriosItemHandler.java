// Stand-in for Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
  Map<String, ICurioStacksHandler> getCurios();

  void setEquippedCurio(String identifier, int index, ItemStack stack);
}
