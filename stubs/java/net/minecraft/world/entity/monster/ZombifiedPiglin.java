// Stand-in for the game's ZombifiedPiglin, undead.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Monster {
	public ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) { super(type, level); }
	public MobType m_6336_() { return MobType.f_21641_; }
}
