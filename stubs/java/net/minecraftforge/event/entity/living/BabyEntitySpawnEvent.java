// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
/**
 * Only the child is kept; Forge also gives both parents and can cancel.
 */
public record BabyEntitySpawnEvent(AgeableMob getChild) implements Event {}
