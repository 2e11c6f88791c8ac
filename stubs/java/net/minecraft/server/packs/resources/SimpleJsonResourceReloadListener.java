// Minecraft stand-in.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;
public abstract class SimpleJsonResourceReloadListener implements ResourceManager.PreparableReloadListener {
	private String directory;
	public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.directory = directory; }
	public void reload(ResourceManager manager) {
		Map<ResourceLocation, JsonElement> files = new LinkedHashMap<>();
		manager.listJson(directory).forEach((id, resource) -> {
			try {
				files.put(id, resource.json());
			} catch (RuntimeException e) {
				System.err.println("Couldn't parse data file " + id + ": " + e);
			}
		});
		// A null profiler is passed, unlike Minecraft, which always supplies one.
		apply(files, manager, null);
	}
	protected abstract void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler);
}
