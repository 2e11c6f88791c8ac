// Stand-in for the game's registry keys that the mod and the stand-ins name.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class Registries {
	public static final ResourceKey<?> f_256939_ = ResourceKey.m_135788_(new ResourceLocation("entity_type"));
	public static final ResourceKey<?> f_256747_ = ResourceKey.m_135788_(new ResourceLocation("block"));
	public static final ResourceKey<?> f_256952_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/biome"));
	public static final ResourceKey<?> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
}
