// Stand-in for Curios' CuriosApi: curios inventories.
package top.theillusivec4.curios.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CuriosApi {
  private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

  public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
    // Gives every entity an inventory; in Curios, only entities with the capability have one.
    return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new Inventory()));
  }

  private static class Inventory implements ICuriosItemHandler {
    private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

    public Map<String, ICurioStacksHandler> getCurios() {
      return curios;
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
      // Makes any slot name on first use, with one slot each.
      curios.computeIfAbsent(identifier, id -> new Stacks()).getStacks().setStackInSlot(index, stack);
    }
  }

  private static class Stacks implements ICurioStacksHandler, IDynamicStackHandler {
    private final ItemStack[] stacks = {ItemStack.EMPTY};

    public int getSlots() {
      return stacks.length;
    }

    public IDynamicStackHandler getStacks() {
      return this;
    }

    public ItemStack getStackInSlot(int slot) {
      return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
      stacks[slot] = stack;
    }
  }
}
