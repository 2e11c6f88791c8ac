// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;
public class ItemEntity extends Entity {
	private ItemStack stack;
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("item")), level);
		this.x = x; this.y = y; this.z = z; this.stack = stack;
	}
	public ItemStack m_32055_() { return stack; }
	/**
	 * This is an empty body here, while Minecraft's method sets a pickup delay.
	 */
	public void m_32060_() {}
}
