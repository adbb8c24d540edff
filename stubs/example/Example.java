// Example: the game's part, using each of the five items as a player would.
package example;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.rendalin.ironsspellsartifacts.IronsSpellsArtifacts;
import net.rendalin.ironsspellsartifacts.item.ModItems;
import top.theillusivec4.curios.api.CuriosApi;

public class Example {
  static Level level = new Level();
  static Player player = new Player(new BlockPos(0, 64, 0));

  public static void main(String[] args) throws Exception {
    ModLoader.load(IronsSpellsArtifacts.class);
    for (Item item : ForgeRegistries.ITEMS.values()) {
      List<Component> tooltip = new ArrayList<>();
      item.m_7373_(new ItemStack(item), level, tooltip, null);
      tooltip.forEach(line -> System.out.println(item + " tooltip: " + line.style + " " + line.getString()));
    }
    wear("head", ModItems.ARCANE_HAT.get(), AttributeRegistry.MAX_MANA.get());
    wear("necklace", ModItems.BLOOD_VIAL_NECKLACE.get(), AttributeRegistry.BLOOD_SPELL_POWER.get());
    wear("necklace", ModItems.PERMAFROST_PENDANT.get(), AttributeRegistry.ICE_SPELL_POWER.get());
    eat(ModItems.INFINITY_MANA_REGEN.get());
    eat(ModItems.INFINITY_FLAME_MANA_REGEN.get());
  }

  static void wear(String slot, Item item, Attribute attribute) {
    for (ItemStack stack : List.of(new ItemStack(item), ItemStack.EMPTY)) {
      CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, 0, stack);
      MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
      MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
      System.out.println(slot + (stack.m_41619_() ? " empty: " : " wears " + stack + ": ") + player.m_21051_(attribute).getValue());
    }
  }

  static void eat(Item item) {
    ItemStack hand = new ItemStack(item);
    for (int bite = 0; bite < 2; bite++) {
      player.effects.clear();
      player.actionBar = null;
      hand = item.m_5922_(hand, level, player);
      System.out.println("ate " + item + ": effects " + player.effects.values() + ", cooldown "
          + player.m_36335_().ticksLeft.get(item) + ", action bar: "
          + (player.actionBar == null ? "-" : player.actionBar.getString()) + ", in hand: " + hand);
    }
  }
}
