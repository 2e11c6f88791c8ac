// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent {
	public record FinalizeSpawn(Mob getEntity) implements Event {}
}
