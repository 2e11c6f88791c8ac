// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
public class MobSpawnEvent {
	/**
	 * Only the mob is kept; Forge also carries level, position and spawn type.
	 */
	public record FinalizeSpawn(Mob getEntity) implements Event {}
}
