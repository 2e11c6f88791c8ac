// Minecraft stand-in.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public record DamageSource(String type, Entity m_7640_, Entity m_7639_) {
	public static class Sources {
		public DamageSource m_269341_() { return new DamageSource("generic", null, null); }
	}
}
