// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
public class Attributes {
	public static final Attribute f_22281_ = new Attribute(2D);
	public record Attribute(double def) {}
}
