// Stand-in for the game's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
		return new ResourceKey<>(registry == null ? null : registry.location, location);
	}

	public static <T> ResourceKey<T> m_135788_(ResourceLocation name) { return new ResourceKey<>(new ResourceLocation("root"), name); }
	public ResourceLocation m_135782_() { return location; }
}
