// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);

  private final Item item;
  private int count;

  public ItemStack(Item item) {
    this(item, 1);
  }

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  /**
   * EMPTY gives a null item here; Minecraft gives air.
   */
  public Item m_41720_() {
    return item;
  }

  public boolean m_41619_() {
    return count <= 0;
  }

  public int getCount() {
    return count;
  }

  public void shrink(int amount) {
    count -= amount;
  }

  @Override
  public String toString() {
    return count + " " + item;
  }
}
