// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
	private Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item m_41720_() { return item; }
	public boolean m_150930_(Item other) { return item == other; }
	public int m_41613_() { return count; }
	public void m_41769_(int amount) { count += amount; }
	public boolean m_41614_() { return item.m_41472_(); }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
	public int m_41776_() { return item.getMaxDamage(this); }
	public boolean m_41768_() { return m_41776_() > 0 && m_41773_() > 0; }
	/**
	 * Stores levels as a compound keyed by enchantment id, not as Minecraft's list of id and level
	 * entries.
	 */
	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag levels = m_41784_().m_128469_("Enchantments");
		levels.m_128405_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level);
		tag.m_128365_("Enchantments", levels);
	}
}
