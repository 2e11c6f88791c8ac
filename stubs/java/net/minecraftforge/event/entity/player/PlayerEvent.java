// Forge stand-in.
package net.minecraftforge.event.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
public class PlayerEvent {
	public record ItemCraftedEvent(Player getEntity, ItemStack getCrafting, Container getInventory) implements Event {}
	/**
	 * Has no getOriginalSpeed and cannot be canceled, both of which Forge's BreakSpeed offers.
	 */
	public static class BreakSpeed implements Event {
		private Player player;
		private BlockState state;
		private BlockPos pos;
		private float speed;
		public BreakSpeed(Player player, BlockState state, float speed, BlockPos pos) { this.player = player; this.state = state; this.speed = speed; this.pos = pos; }
		public Player getEntity() { return player; }
		public BlockState getState() { return state; }
		public Optional<BlockPos> getPosition() { return Optional.ofNullable(pos); }
		public float getNewSpeed() { return speed; }
		public void setNewSpeed(float speed) { this.speed = speed; }
	}
}
