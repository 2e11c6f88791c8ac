// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;
/**
 * The amount is fixed and cannot be canceled; Forge also offers setAmount.
 */
public record LivingHurtEvent(LivingEntity getEntity, DamageSource getSource, float getAmount) implements Event {}
