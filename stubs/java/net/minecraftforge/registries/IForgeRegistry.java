// Forge stand-in.
package net.minecraftforge.registries;
import com.google.common.collect.*;
import java.util.*;
import net.minecraft.resources.*;
public class IForgeRegistry<T> {
	public static final Map<ResourceLocation, IForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public final ResourceLocation key;
	private ResourceLocation defaultKey;
	private BiMap<ResourceLocation, T> entries = HashBiMap.create();
	public IForgeRegistry(String name, String defaultKey) {
		key = new ResourceLocation(name);
		this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
		ALL.put(key, this);
	}
	/**
	 * No freeze is checked, unlike Forge, which rejects registration once its registries are
	 * frozen.
	 */
	public <V extends T> V register(ResourceLocation id, V value) {
		entries.put(id, value);
		return value;
	}
	public T getValue(ResourceLocation id) { return entries.getOrDefault(id, defaultKey == null ? null : entries.get(defaultKey)); }
	public ResourceLocation getKey(T value) { return entries.inverse().get(value); }
	public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }
	public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
