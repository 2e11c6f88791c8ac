// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;
public class LivingExperienceDropEvent implements Event {
	private Player player;
	private int experience;
	/**
	 * The entity argument is dropped, so there is no getEntity, unlike Forge.
	 */
	public LivingExperienceDropEvent(LivingEntity entity, Player player, int experience) { this.player = player; this.experience = experience; }
	public Player getAttackingPlayer() { return player; }
	public int getDroppedExperience() { return experience; }
	public void setDroppedExperience(int experience) { this.experience = experience; }
}
