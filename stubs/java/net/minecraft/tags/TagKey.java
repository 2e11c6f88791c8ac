// Minecraft stand-in.
package net.minecraft.tags;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager.PreparableReloadListener;
public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
	private static final Map<ResourceLocation, Set<ResourceLocation>> BOUND = new HashMap<>();
	public static final PreparableReloadListener LOADER = manager -> {
		BOUND.clear();
		manager.m_7536_().forEach(pack -> manager.listJson(pack, "tags").forEach((id, resource) -> {
			JsonObject json = resource.json().getAsJsonObject();
			Set<ResourceLocation> members = BOUND.computeIfAbsent(id, key -> new HashSet<>());
			if (json.has("replace") && json.get("replace").getAsBoolean()) members.clear();
			// No #tag references or object entries here, both of which Minecraft accepts.
			json.getAsJsonArray("values").forEach(value -> members.add(ResourceLocation.parse(value.getAsString())));
		}));
	};
	public static <T> TagKey<T> m_203882_(ResourceLocation registry, ResourceLocation location) { return new TagKey<>(registry, location); }
	public boolean contains(ResourceLocation id) {
		String dir = registry.m_135815_();
		// Minecraft pluralises only a few registry directories, such as block and entity_type.
		return BOUND.getOrDefault(new ResourceLocation(location.m_135827_(), (dir.contains("/") ? dir : dir + "s")
				+ "/" + location.m_135815_()), Set.of()).contains(id);
	}
}
