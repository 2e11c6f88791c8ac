// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;
public class Blocks {
	public static final Block f_50016_ = add("air", 0F), f_50331_ = add("nether_quartz_ore", 3F);
	private static Block add(String id, float hardness) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(hardness)); }
}
