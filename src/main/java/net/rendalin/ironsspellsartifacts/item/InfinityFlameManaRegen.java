/*
 * A reusable consumable whose food properties attach three MobEffectInstance entries: instant mana
 * for 200 ticks at amplifier 4, a second effect lasting COOLDOWN_TICKS, and a third for 500 ticks
 * at amplifier 1. When m_5922_ runs for a player who is not on this item's cooldown, it starts the
 * cooldown, plays a sound and runs the superclass step. It then hands back a fresh stack of the
 * same registered item. On cooldown, or for a non-player, the stack comes back untouched.
 */
package net.rendalin.ironsspellsartifacts.item;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class InfinityFlameManaRegen extends Item {
  /**
   * This value serves as both the cooldown length and the second effect's duration, so that effect
   * lasts exactly as long as the cooldown: 2000 ticks, or 100 seconds at 20 ticks per second.
   */
  private static final int COOLDOWN_TICKS = 2000;

  public InfinityFlameManaRegen() {
    super(new Item.Properties()
        .m_41487_(1)
        .m_41489_(new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(5.0F)
            .m_38762_(new MobEffectInstance(MobEffectRegistry.INSTANT_MANA.get(), 200, 4), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_, COOLDOWN_TICKS, 0), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19607_, 500, 1), 1.0F)
            .m_38765_()
            .m_38767_()));
  }

  @Override
  public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
    list.add(Component.m_237115_("item.ironsspellsartifacts.tooltip").m_130940_(ChatFormatting.BLUE));
    // The blue line is added before the superclass entries, so it appears above them.
    super.m_7373_(itemstack, world, list, flag);
  }

  @Override
  public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
    // Non-players get the stack back unchanged and the superclass is never called, so nothing is
    // consumed for them.
    if (entity instanceof Player player) {
    
      // Check if the item is on cooldown
      if (!player.m_36335_().m_41519_(this)) {
        player.m_36335_().m_41524_(this, COOLDOWN_TICKS); // Set cooldown
  
        // Play a sound at the player's position
        world.m_5594_(null, player.m_20183_(), SoundEvents.f_12321_, SoundSource.PLAYERS, 1.0F, 1.0F);
  
        // The refill comes from the registered entry, so ModItems must already be registered when
        // this runs.
        ItemStack refill = new ItemStack(ModItems.INFINITY_FLAME_MANA_REGEN.get());
        // The superclass return value is ignored; only its effect on itemstack is read below.
        super.m_5922_(itemstack, world, entity);
        // If the held stack has emptied, the refill is returned in its place.
        if (itemstack.m_41619_()) {
          return refill;
        } else {
          // Otherwise the refill goes to the inventory and is dropped if that fails. When the
          // left-hand flag is set, the inventory is never touched and the refill is discarded.
          if (!player.m_150110_().f_35937_ && !player.m_150109_().m_36054_(refill)) {
            player.m_36176_(refill, false);
          }
  
          return itemstack;
        }
      } else {
        // While on cooldown nothing is consumed: the player only gets a message and the same stack
        // back.
        player.m_5661_(Component.m_237115_("item.artifactsdelight.eternal_golden_apple.cooldown"), true);
        return itemstack;
      }
    } else {
      return itemstack;
    }
  }
  

}
