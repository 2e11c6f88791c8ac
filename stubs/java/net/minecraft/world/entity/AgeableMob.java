// Stand-in for the game's AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends Mob {
	public AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }
}
