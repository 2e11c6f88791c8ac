// Thaumcraft stand-in.
package thaumcraft.api.data;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.packs.resources.ResourceManager.PreparableReloadListener;
public class PackDataTable<T> {
	public static final Map<String, PackDataTable<?>> ALL = new LinkedHashMap<>();
	public static final PreparableReloadListener LOADER = manager -> ALL.values().forEach(table -> {
		Map<String, Object> rows = new LinkedHashMap<>();
		List<String> problems = new ArrayList<>();
		manager.m_7536_().forEach(pack -> manager.listJson(pack, table.dir).forEach((id, file) -> table.read(id.toString(), file::json, rows, problems)));
		PackDataProblems.replace(table.dir, problems);
		table.server = Collections.unmodifiableMap(rows);
	});
	private String dir;
	private Function<JsonObject, T> parser;
	private Map<String, ?> server = Map.of();
	private PackDataTable(String dir, Function<JsonObject, T> parser) { this.dir = dir; this.parser = parser; }
	public static <T> PackDataTable<T> register(String dir, boolean synced, Function<JsonObject, T> parser) {
		ALL.put(dir, new PackDataTable<>(dir, parser));
		return (PackDataTable<T>) ALL.get(dir);
	}
	// The mod's own resource pack already holds data/<namespace>/<dir>/<name>.json, and the loader reads it with the other packs.
	public PackDataTable<T> builtins(String namespace, String name) { return this; }
	public Map<String, T> server() { return (Map<String, T>) server; }
	private void read(String source, Supplier<JsonElement> file, Map<String, Object> rows, List<String> problems) {
		try {
			for (JsonElement element : file.get().getAsJsonArray()) {
				try {
					JsonObject row = element.getAsJsonObject();
					if (row.has("remove")) rows.remove(row.get("id").getAsString());
					else rows.put(row.get("id").getAsString(), parser.apply(row));
				} catch (RuntimeException e) {
					problems.add(source + " " + element + ": " + e.getMessage());
				}
			}
		} catch (RuntimeException e) {
			problems.add(source + ": " + e.getMessage());
		}
	}
}
