// Forge stand-in.
package net.minecraftforge.event.entity.living;
import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraftforge.eventbus.api.*;
/**
 * Cannot be canceled here, unlike Forge, where canceling drops nothing.
 */
public record LivingDropsEvent(LivingEntity getEntity, DamageSource getSource, Collection<ItemEntity> getDrops, int getLootingLevel,
							   boolean isRecentlyHit) implements Event {}
