/*
 * A necklace-slot curio that raises the wearer's blood spell power through a MULTIPLY_BASE
 * modifier of 0.15. Each constructed instance subscribes itself to the Forge event bus. On the END
 * phase of every player tick it checks the player's Curios "necklace" slots for a
 * BloodVialNecklace, then adds or removes a modifier keyed by BLOOD_MAGIC_BONUS_UUID. The
 * attribute and its instance are looked up fresh on each call, not cached.
 */
package net.rendalin.ironsspellsartifacts.item;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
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

public class BloodVialNecklace extends Item implements ICurioItem {

  /**
   * MULTIPLY_BASE scales the value left after flat additions. For example, a base of 1.0 with no
   * flat bonuses becomes 1.0 + 1.0 × 0.15 = 1.15.
   */
  private static final double BLOOD_MAGIC_BONUS = 0.15;
  /**
   * This UUID is the key the removal step uses to find the modifier that an earlier tick added.
   */
  private static final UUID BLOOD_MAGIC_BONUS_UUID = UUID.fromString("12345678-1234-1234-1234-123456789abc");

  public BloodVialNecklace() {
    super(new Item.Properties().m_41487_(1).m_41497_(net.minecraft.world.item.Rarity.RARE));
    // Subscribing here is what makes onPlayerTick receive player ticks at all.
    MinecraftForge.EVENT_BUS.register(this);
  }

  @Override
  public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237115_("item.ironsspellsartifacts.blood_vial_necklace.desc").m_130940_(ChatFormatting.GRAY));
  }


  @Override
  public boolean canEquip(SlotContext slotContext, ItemStack stack) {
    // Only the Curios slot type "necklace" accepts this item.
    return slotContext.identifier().equals("necklace");
  }

  @SubscribeEvent
  public void onPlayerTick(TickEvent.PlayerTickEvent event) {
    // Only the END phase is handled, so the work happens once per tick instead of twice.
    if (event.phase != TickEvent.Phase.END) return;

    Player player = event.player;
    // Both branches become no-ops once the state matches: wearing it adds the modifier only if
    // missing, and not wearing it removes it only if present.
    if (isEquippedInNecklaceSlot(player)) {
      applyBloodMagicBonus(player);
    } else {
      removeBloodMagicBonus(player);
    }
  }

  private void applyBloodMagicBonus(Player player) {
    Attribute bloodMagicAttribute = AttributeRegistry.BLOOD_SPELL_POWER.get();
    // Guards against the registry entry resolving to null before the player's attribute instance
    // is requested.
    if (bloodMagicAttribute != null) {
      AttributeInstance attributeInstance = player.m_21051_(bloodMagicAttribute);
      // The instance is null for an entity without this attribute. The UUID check stops a
      // duplicate modifier from being added on each tick.
      if (attributeInstance != null && attributeInstance.m_22111_(BLOOD_MAGIC_BONUS_UUID) == null) {
        attributeInstance.m_22125_(new AttributeModifier(BLOOD_MAGIC_BONUS_UUID, "Blood Vial Necklace Bonus",
          BLOOD_MAGIC_BONUS, AttributeModifier.Operation.MULTIPLY_BASE));
      }
    }
  }

  private void removeBloodMagicBonus(Player player) {
    Attribute bloodMagicAttribute = AttributeRegistry.BLOOD_SPELL_POWER.get();
    if (bloodMagicAttribute != null) {
      AttributeInstance attributeInstance = player.m_21051_(bloodMagicAttribute);
      // Removal runs only when the keyed modifier is found, so repeated calls while the necklace
      // is off change nothing.
      if (attributeInstance != null && attributeInstance.m_22111_(BLOOD_MAGIC_BONUS_UUID) != null) {
        attributeInstance.m_22120_(BLOOD_MAGIC_BONUS_UUID);
      }
    }
  }

  private boolean isEquippedInNecklaceSlot(Player player) {
    // Every Curios slot type is walked, but only "necklace" is inspected. The first matching stack
    // returns true, and a player with no Curios inventory yields false.
    return CuriosApi.getCuriosInventory(player).map(curios -> {
      for (Map.Entry<String, ICurioStacksHandler> entry : curios.getCurios().entrySet()) {
        if (entry.getKey().equals("necklace")) {
          ICurioStacksHandler handler = entry.getValue();
          for (int i = 0; i < handler.getSlots(); i++) {
            if (handler.getStacks().getStackInSlot(i).m_41720_() instanceof BloodVialNecklace) {
              return true;
            }
          }
        }
      }
      return false;
    }).orElse(false);
  }
}
