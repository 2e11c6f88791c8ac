// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
public class Item {
	private Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public boolean m_41472_() { return properties.food != null; }
	public int getMaxDamage(ItemStack stack) { return properties.durability; }
	/**
	 * Returns the set rarity unchanged, while Minecraft raises it for enchanted stacks.
	 */
	public Rarity m_41460_(ItemStack stack) { return properties.rarity; }
	/**
	 * Always false here, while Minecraft returns true for enchanted stacks.
	 */
	public boolean m_5812_(ItemStack stack) { return false; }
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}
	public static class Properties {
		int durability;
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		public Properties m_41503_(int durability) { this.durability = durability; return this; }
		public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
		public Properties m_41489_(FoodProperties food) { this.food = food; return this; }
		public Properties setNoRepair() { return this; }
	}
}
