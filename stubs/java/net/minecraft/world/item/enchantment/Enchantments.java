// Minecraft stand-in.
package net.minecraft.world.item.enchantment;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.registries.*;
public class Enchantments {
	public static final Enchantment f_44987_ = add("fortune"), f_44985_ = add("silk_touch"), f_44977_ = add("sharpness"),
			f_44978_ = add("smite"), f_44979_ = add("bane_of_arthropods"), f_44981_ = add("fire_aspect"),
			f_44982_ = add("looting"), f_44988_ = add("power"), f_44990_ = add("flame");
	private static Enchantment add(String id) {
		// Every entry gets the same rarity, category and slots, unlike Minecraft's per-enchantment
		// values.
		return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id),
				new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, EquipmentSlot.values()));
	}
}
