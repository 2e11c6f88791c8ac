// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
public record Holder<T>(ResourceLocation id) {
	public boolean m_203656_(TagKey<T> tag) { return tag.contains(id); }
}
