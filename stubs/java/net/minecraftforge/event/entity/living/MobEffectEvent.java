// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent {
	public record Added(LivingEntity getEntity, MobEffectInstance getEffectInstance) implements Event {}
}
