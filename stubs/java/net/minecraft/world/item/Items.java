// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraftforge.registries.*;
public class Items {
	public static final Item f_41852_ = add("air"), f_42616_ = add("emerald"), f_151050_ = add("raw_iron"),
			f_151053_ = add("raw_gold"), f_41834_ = add("iron_ore"), f_41833_ = add("gold_ore");
	static {
		for (String id : ("skeleton_skull wither_skeleton_skull zombie_head creeper_head dragon_head piglin_head player_head"
				+ " nether_quartz_ore cobblestone dirt gravel netherrack stick").split(" ")) add(id);
		// Bread gets empty food properties here instead of Minecraft's nutrition and saturation
		// values.
		ForgeRegistries.ITEMS.register(new ResourceLocation("bread"),
				new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38767_())));
	}
	private static Item add(String id) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties())); }
}
