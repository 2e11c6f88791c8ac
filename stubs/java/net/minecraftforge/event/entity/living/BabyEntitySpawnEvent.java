// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.AgeableMob;
import net.minecraftforge.eventbus.api.Event;

public record BabyEntitySpawnEvent(AgeableMob getChild) implements Event {}
