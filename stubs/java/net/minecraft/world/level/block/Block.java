// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block {
	public final float hardness;
	private BlockState state = new BlockState(this);
	public Block(float hardness) { this.hardness = hardness; }
	public BlockState m_49966_() { return state; }
}
