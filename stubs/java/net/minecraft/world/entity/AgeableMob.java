// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;
public class AgeableMob extends Mob {
	public AgeableMob(EntityType<?> type, Level level) { super(type, level); }
}
