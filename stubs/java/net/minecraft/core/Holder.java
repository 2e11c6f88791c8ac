// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceLocation id) {
	public boolean m_203656_(TagKey<T> tag) { return tag.contains(id); }
}
