// Forge stand-in.
package net.minecraftforge.fml;
import java.net.*;
import java.nio.file.*;
import java.util.*;
public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Set<String> loaded = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String id) { return loaded.contains(id); }
	public ModFile getModFileById(String id) { return isLoaded(id) ? new ModFile() : null; }
	public static class ModFile {
		public ModFile getFile() { return this; }
		public Path findResource(String... path) {
			try {
				// Every mod's paths resolve under the code location of ModList, not the mod's own
				// file.
				return Path.of(ModList.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve(String.join("/", path));
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
