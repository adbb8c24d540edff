// Stand-in for Curios' ICurioItem.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
  /**
   * Curios' default returns true.
   */
  boolean canEquip(SlotContext slotContext, ItemStack stack);
}
