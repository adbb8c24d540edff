/*
 * A head-slot curio whose wearer gets a flat 500 added to the Iron's Spells max-mana attribute.
 * Each constructed instance subscribes itself to the Forge event bus. At the END phase of every
 * player tick it scans that player's Curios "head" slots for any ArcaneHat, then adds or removes a
 * modifier under one fixed UUID. That UUID is the only shared state, and it is how the apply and
 * remove steps find the same modifier from one tick to the next.
 */
package net.rendalin.ironsspellsartifacts.item;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public class ArcaneHat extends Item implements ICurioItem {

  /**
   * The bonus is flat, not scaled: with ADDITION, a player at 100 max mana would read 600 while
   * any ArcaneHat sits in a head slot.
   */
  private static final int MANA_BONUS = 500;

  public ArcaneHat() {
    super(new Item.Properties().m_41487_(1).m_41497_(net.minecraft.world.item.Rarity.RARE));
    // Registering the instance is what wires up onPlayerTick; without it the bonus would never be
    // applied or removed.
    MinecraftForge.EVENT_BUS.register(this);
  }

  @Override
  public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237115_("item.ironsspellsartifacts.arcane_hat.desc").m_130940_(ChatFormatting.GRAY));
  }


  @Override
  public boolean canEquip(SlotContext slotContext, ItemStack stack) {
    // Only the Curios slot type named "head" accepts the hat; every other slot identifier is
    // refused.
    return slotContext.identifier().equals("head");
  }

  @SubscribeEvent
  public void onPlayerTick(TickEvent.PlayerTickEvent event) {
    // The tick event fires in both a START and an END phase, so acting only on END runs the check
    // once per tick.
    if (event.phase != TickEvent.Phase.END) return;

    Player player = event.player;
    // The state is settled from scratch each tick rather than on equip, so taking the hat off is
    // caught on the next tick.
    if (isEquippedInHeadSlot(player)) {
      applyManaBonus(player);
    } else {
      removeManaBonus(player);
    }
  }

  private void applyManaBonus(Player player) {
    AttributeInstance maxManaAttribute = player.m_21051_(AttributeRegistry.MAX_MANA.get());
    // The null check keeps the per-tick call from stacking: no second modifier is added under the
    // same UUID while one is present.
    if (maxManaAttribute != null && maxManaAttribute.m_22111_(getUUID()) == null) {
      maxManaAttribute.m_22125_(new AttributeModifier(getUUID(), "ArcaneHat Mana Bonus",
        MANA_BONUS, AttributeModifier.Operation.ADDITION));
    }
  }

  private void removeManaBonus(Player player) {
    AttributeInstance maxManaAttribute = player.m_21051_(AttributeRegistry.MAX_MANA.get());
    // Removal only happens when a modifier under the UUID is found, so calling this every tick
    // while the hat is off is a no-op.
    if (maxManaAttribute != null && maxManaAttribute.m_22111_(getUUID()) != null) {
      maxManaAttribute.m_22120_(getUUID());
    }
  }

  private boolean isEquippedInHeadSlot(Player player) {
    // A player with no Curios inventory falls through to false via orElse. Empty slots hold an
    // empty stack whose item is not an ArcaneHat, so they never match.
    return CuriosApi.getCuriosInventory(player).map(curios -> {
      for (Map.Entry<String, ICurioStacksHandler> entry : curios.getCurios().entrySet()) {
        if (entry.getKey().equals("head")) {
          ICurioStacksHandler handler = entry.getValue();
          for (int i = 0; i < handler.getSlots(); i++) {
            if (handler.getStacks().getStackInSlot(i).m_41720_() instanceof ArcaneHat) {
              return true;
            }
          }
        }
      }
      return false;
    }).orElse(false);
  }

  private UUID getUUID() {
    // The UUID is parsed again on each call but the string never changes, so apply and remove
    // always address the same modifier.
    return UUID.fromString("6c52b4ba-97b1-4ec6-bc65-123456789abc");
  }
}
