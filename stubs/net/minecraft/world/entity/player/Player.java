// Stand-in for Minecraft's Player, with its Abilities, 36-slot Inventory and ItemCooldowns.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
  public final List<ItemStack> dropped = new ArrayList<>();
  public Component actionBar;
  private final Abilities abilities = new Abilities();
  private final Inventory inventory = new Inventory();
  private final ItemCooldowns cooldowns = new ItemCooldowns();

  public Player(BlockPos position) {
    super(position);
  }

  public Abilities m_150110_() {
    return abilities;
  }

  public Inventory m_150109_() {
    return inventory;
  }

  public ItemCooldowns m_36335_() {
    return cooldowns;
  }

  public void m_36176_(ItemStack stack, boolean includeThrowerName) {
    dropped.add(stack);
  }

  public void m_5661_(Component message, boolean onActionBar) {
    if (onActionBar) {
      actionBar = message;
    }
  }

  public static class Abilities {
    public boolean f_35937_;
  }

  public static class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    /**
     * Takes the first empty slot and never merges with matching stacks, as Minecraft does.
     */
    public boolean m_36054_(ItemStack stack) {
      for (int i = 0; i < items.length; i++) {
        if (items[i] == null || items[i].m_41619_()) {
          items[i] = stack;
          return true;
        }
      }
      return false;
    }
  }

  public static class ItemCooldowns {
    public final Map<Item, Integer> ticksLeft = new HashMap<>();

    public boolean m_41519_(Item item) {
      return ticksLeft.getOrDefault(item, 0) > 0;
    }

    /**
     * Never counts down here; in Minecraft the cooldown ends after those ticks.
     */
    public void m_41524_(Item item, int ticks) {
      ticksLeft.put(item, ticks);
    }
  }
}
