// Forge stand-in.
package net.minecraftforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;
/**
 * Cannot be canceled here, unlike Forge, where canceling keeps the entity out.
 */
public record EntityJoinLevelEvent(Entity getEntity, Level getLevel, boolean loadedFromDisk) implements Event {}
