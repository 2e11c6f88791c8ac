// Forge stand-in.
package net.minecraftforge.event.entity.player;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
	public record ItemCraftedEvent(Player getEntity, ItemStack getCrafting, Container getInventory) implements Event {}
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
