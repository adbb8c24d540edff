/*
 * Loads the mod once through the stub loader, then checks its five items: registration, curio
 * attribute bonuses, food use and tooltips. Accessory checks equip a stack in a Curios slot, post
 * a player tick on the global event bus and read the attribute back. Food checks call the
 * finish-using method and inspect the returned stack, effects, cooldown, action bar and recorded
 * sounds. The registry, the language table and the event bus are static, so all tests share them.
 */
package net.rendalin.ironsspellsartifacts;

import static io.redspace.ironsspellbooks.api.registry.AttributeRegistry.*;
import static io.redspace.ironsspellbooks.registries.MobEffectRegistry.INSTANT_MANA;
import static net.rendalin.ironsspellsartifacts.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class IronsSpellsArtifactsTest {
  /**
   * JUnit makes a new instance per test, so each test gets a fresh player, and its curio
   * inventory, effects and cooldowns never carry over.
   */
  final Player player = new Player(new BlockPos(3, 64, -7));
  final Level level = new Level();

  @BeforeAll
  static void load() throws Exception {
    // Posts RegisterEvent and loads the lang file; before this, every RegistryObject.get() throws
    // NullPointerException.
    ModLoader.load(IronsSpellsArtifacts.class);
  }

  @Test
  void loadingTheModRegistersTheFiveItems() {
    Map.of("arcane_hat", ARCANE_HAT, "blood_vial_necklace", BLOOD_VIAL_NECKLACE, "permafrost_pendant",
        PERMAFROST_PENDANT, "infinity_mana_regen", INFINITY_MANA_REGEN, "infinity_flame_mana_regen",
        INFINITY_FLAME_MANA_REGEN).forEach((name, item) ->
        assertSame(item.get(), ForgeRegistries.ITEMS.get("ironsspellsartifacts:" + name)));
    // The stub item registry starts empty, so 5 rules out any extra registration.
    assertEquals(5, ForgeRegistries.ITEMS.size());
  }

  /**
   * A null item equips ItemStack.EMPTY, which takes the accessory off.
   */
  double wear(RegistryObject<Item> item, String slot, Phase phase, RegistryObject<Attribute> attribute) {
    CuriosApi.getCuriosInventory(player).get().setEquippedCurio(slot, 0,
        item == null ? ItemStack.EMPTY : new ItemStack(item.get()));
    MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(phase, player));
    return player.m_21051_(attribute.get()).getValue();
  }

  void assertWornThenTakenOff(RegistryObject<Item> item, String slot, RegistryObject<Attribute> attribute,
      double worn, double off) {
    assertEquals(worn, wear(item, slot, Phase.END, attribute));
    assertEquals(off, wear(null, slot, Phase.END, attribute));
  }

  @Test
  void arcaneHatAddsMaxMana() {
    // 600 is the default 100 plus the tooltip's 500.
    assertWornThenTakenOff(ARCANE_HAT, "head", MAX_MANA, 600, 100);
  }

  @Test
  void bloodVialNecklaceAddsBloodSpellPower() {
    // 1.15 is the default 1 raised by 15%.
    assertWornThenTakenOff(BLOOD_VIAL_NECKLACE, "necklace", BLOOD_SPELL_POWER, 1.15, 1);
  }

  @Test
  void permafrostPendantAddsIceSpellPower() {
    assertWornThenTakenOff(PERMAFROST_PENDANT, "necklace", ICE_SPELL_POWER, 1.15, 1);
  }

  @Test
  void accessoriesFitOnlyTheirSlotAndApplyOnceAtTickEnd() {
    for (RegistryObject<Item> item : List.of(ARCANE_HAT, BLOOD_VIAL_NECKLACE, PERMAFROST_PENDANT)) {
      String own = item == ARCANE_HAT ? "head" : "necklace";
      for (String slot : List.of("head", "necklace", "ring")) {
        // The stack is null, so canEquip must decide from the slot name alone.
        assertEquals(slot.equals(own), ((ICurioItem) item.get()).canEquip(new SlotContext(slot), null));
      }
      // Repeated END ticks while worn must not add a modifier whose UUID is already present,
      // because the stub AttributeInstance throws in that case.
      for (int tick = 0; tick < 3; tick++) {
        wear(item, own, Phase.END, MAX_MANA);
      }
      wear(null, own, Phase.END, MAX_MANA);
    }
    // Only END ticks change the bonus: equipping at START leaves 100, and unequipping at START
    // still leaves 600.
    assertEquals(100, wear(ARCANE_HAT, "head", Phase.START, MAX_MANA));
    assertEquals(600, wear(ARCANE_HAT, "head", Phase.END, MAX_MANA));
    assertEquals(600, wear(null, "head", Phase.START, MAX_MANA));
  }

  void assertFirstBite(Item food, MobEffectInstance... effects) {
    ItemStack back = food.m_5922_(new ItemStack(food), level, player);
    assertSame(food, back.m_41720_());
    assertEquals(1, back.getCount());
    // If effects go through the stub Item, each applies only when Math.random() is below its
    // probability, so this exact set needs probability 1.
    assertEquals(Set.of(effects), Set.copyOf(player.effects.values()));
    // 2000 ticks is 100 seconds at 20 ticks per second.
    assertEquals(2000, player.m_36335_().ticksLeft.get(food));
    // The stub Item plays no sound, so this sound at the player's position comes from the food
    // item.
    assertEquals(List.of(new Level.Sound(player.m_20183_(), SoundEvents.f_12321_)), level.sounds);
  }

  @Test
  void infinityManaRegenGivesManaAndComesBack() {
    assertFirstBite(INFINITY_MANA_REGEN.get(), new MobEffectInstance(INSTANT_MANA.get(), 400, 4),
        new MobEffectInstance(MobEffects.f_19617_, 2000, 0));
  }

  @Test
  void infinityFlameManaRegenGivesFireResistanceTooAndComesBack() {
    assertFirstBite(INFINITY_FLAME_MANA_REGEN.get(), new MobEffectInstance(INSTANT_MANA.get(), 200, 4),
        new MobEffectInstance(MobEffects.f_19617_, 2000, 0), new MobEffectInstance(MobEffects.f_19607_, 500, 1));
  }

  void assertGivenBack(LivingEntity eater, ItemStack stack) {
    assertSame(stack, stack.m_41720_().m_5922_(stack, level, eater));
    assertEquals(1, stack.getCount());
  }

  @Test
  void foodOnCooldownCreativeFullInventoryOrNotPlayer() {
    Item food = INFINITY_MANA_REGEN.get();
    ItemStack stack = food.m_5922_(new ItemStack(food), level, player);
    // Cleared so that any effect from the cooldown bite would show.
    player.effects.clear();
    assertGivenBack(player, stack);
    assertEquals("Still on cooldown", player.actionBar.getString());
    assertTrue(player.effects.isEmpty());
    assertEquals(1, level.sounds.size());

    Player creative = new Player(player.m_20183_());
    // With f_35937_ set, the stub Item skips shrinking; items[0] staying null shows nothing went
    // into the inventory.
    creative.m_150110_().f_35937_ = true;
    assertGivenBack(creative, new ItemStack(food));
    assertNull(creative.m_150109_().items[0]);

    Player full = new Player(player.m_20183_());
    // All 36 slots hold a non-empty stack, so m_36054_ finds no room and the food is expected in
    // dropped.
    Arrays.fill(full.m_150109_().items, stack);
    assertGivenBack(full, new ItemStack(food, 2));
    assertSame(food, full.dropped.get(0).m_41720_());

    LivingEntity mob = new LivingEntity(player.m_20183_());
    assertGivenBack(mob, new ItemStack(food));
    // No effects are expected for a non-player, even though the stub's base m_5922_ would add them
    // to any entity.
    assertTrue(mob.effects.isEmpty());
  }

  @Test
  void tooltipsReadTheLanguageFile() {
    List<String> tooltips = new ArrayList<>();
    // ITEMS keeps registration order, and the expected list follows that order.
    for (Item item : ForgeRegistries.ITEMS.values()) {
      List<Component> lines = new ArrayList<>();
      item.m_7373_(new ItemStack(item), level, lines, null);
      // getString gives the bare key when en_us.json lacks it.
      lines.forEach(line -> tooltips.add(line.style + " " + line.getString()));
    }
    String food = "BLUE Gives mana back, never used up; 100 seconds cooldown";
    assertEquals(List.of(food, "GRAY +500 Max Mana when worn on the head", "GRAY +15% Blood Spell Power as a necklace",
        food, "GRAY +15% Ice Spell Power as a necklace"), tooltips);
  }
}
