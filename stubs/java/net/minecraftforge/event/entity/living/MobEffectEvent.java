// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public class MobEffectEvent {
	/**
	 * Forge's Added also gives the old instance and the effect source; neither is kept.
	 */
	public record Added(LivingEntity getEntity, MobEffectInstance getEffectInstance) implements Event {}
}
