// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public class LivingEntity extends Entity {
	private float health = 20F;
	private Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private Map<EquipmentSlot, ItemStack> equipment = new HashMap<>();
	public LivingEntity(EntityType<?> type, Level level) { super(type, level); }
	public float m_21223_() { return health; }
	/**
	 * Health is clamped to a fixed 20 in this stub, while Minecraft clamps it to the entity's
	 * max-health attribute.
	 */
	public void m_21153_(float health) { this.health = Math.max(0F, Math.min(health, 20F)); }
	public boolean m_6084_() { return health > 0F; }
	public MobType m_6336_() { return MobType.f_21640_; }
	/**
	 * Returns the attribute's default and ignores modifiers, which Minecraft would apply.
	 */
	public double m_21133_(Attribute attribute) { return attribute.def(); }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public boolean m_7292_(MobEffectInstance effect) {
		MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
		effects.put(effect.m_19544_(), effect);
		return true;
	}
	/**
	 * Subtracts the amount directly, with no armor, invulnerability or events, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		m_21153_(health - amount);
		return true;
	}
}
