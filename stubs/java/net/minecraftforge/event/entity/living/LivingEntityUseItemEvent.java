// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
public class LivingEntityUseItemEvent {
	/**
	 * Holds no result stack, unlike Forge's Finish with getResultStack and setResultStack.
	 */
	public record Finish(LivingEntity getEntity, ItemStack getItem) implements Event {}
}
