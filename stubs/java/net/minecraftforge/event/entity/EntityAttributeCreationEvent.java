// Forge stand-in.
package net.minecraftforge.event.entity;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.eventbus.api.*;
public record EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> map) implements Event {
	/**
	 * Overwrites a duplicate type, while Forge throws on a second entry for the same type.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { map.put(type, supplier); }
}
