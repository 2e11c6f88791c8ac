// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public class Villager extends AgeableMob {
	public Villager(EntityType<?> type, Level level) { super(type, level); }
	/**
	 * Returns an empty builder, unlike Minecraft, which adds attributes.
	 */
	public static AttributeSupplier.Builder m_35503_() { return new AttributeSupplier.Builder(); }
}
