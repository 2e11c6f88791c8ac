// Stand-in for the game's Silverfish, an arthropod.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Silverfish extends Monster {
	public Silverfish(EntityType<? extends Silverfish> type, Level level) { super(type, level); }
	public MobType m_6336_() { return MobType.f_21642_; }
}
