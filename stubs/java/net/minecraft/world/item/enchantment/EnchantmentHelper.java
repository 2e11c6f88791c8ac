// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		// Reads the compound layout that ItemStack writes, not Minecraft's enchantment list.
		return id == null || stack.m_41783_() == null ? 0 : stack.m_41783_().m_128469_("Enchantments").m_128451_(id.toString());
	}
}
