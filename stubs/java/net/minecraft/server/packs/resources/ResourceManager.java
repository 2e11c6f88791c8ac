// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
public class ResourceManager {
	private List<PackResources> packs;
	private Map<PackResources, Set<String>> files = new HashMap<>();
	public ResourceManager(List<PackResources> packs) {
		this.packs = packs;
		packs.forEach(pack -> files.put(pack, pack.files()));
	}
	public Stream<PackResources> m_7536_() { return packs.stream(); }
	public Optional<Resource> m_213713_(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/" + id.m_135815_();
		return packs.stream().filter(pack -> files.get(pack).contains(path)).reduce((below, above) -> above).map(pack -> new Resource(pack, path));
	}
	public Map<ResourceLocation, Resource> listJson(PackResources pack, String dir) {
		Map<ResourceLocation, Resource> found = new TreeMap<>();
		for (String path : files.get(pack)) {
			String[] parts = path.split("/", 3);
			if (parts.length == 3 && parts[0].equals("data") && parts[2].startsWith(dir + "/") && path.endsWith(".json"))
				found.put(new ResourceLocation(parts[1], parts[2].substring(dir.length() + 1, parts[2].length() - 5)), new Resource(pack, path));
		}
		return found;
	}
	public Map<ResourceLocation, Resource> listJson(String dir) {
		Map<ResourceLocation, Resource> found = new TreeMap<>();
		packs.forEach(pack -> found.putAll(listJson(pack, dir)));
		return found;
	}
	public record Resource(PackResources source, String path) {
		public String m_215506_() { return source.m_5542_(); }
		public JsonElement json() { return JsonParser.parseString(source.read(path)); }
	}
	public interface PreparableReloadListener { void reload(ResourceManager manager); }
}
