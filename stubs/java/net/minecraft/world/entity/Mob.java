// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.level.*;
public class Mob extends LivingEntity {
	public final Map<EquipmentSlot, Float> dropChances = new HashMap<>();
	public Mob(EntityType<?> type, Level level) { super(type, level); }
	public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
}
