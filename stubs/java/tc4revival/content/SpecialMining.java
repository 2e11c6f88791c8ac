// Thaumcraft stand-in.
package tc4revival.content;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
public class SpecialMining {
	public static ItemStack apply(ItemStack drop, int level, RandomSource random) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(drop.m_41720_());
		if (id == null || !id.m_135815_().endsWith("_ore")) return drop;
		Item cluster = ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", id.m_135815_().replace("_ore", "_cluster")));
		return cluster == Items.f_41852_ ? drop : new ItemStack(cluster, drop.m_41613_());
	}
}
