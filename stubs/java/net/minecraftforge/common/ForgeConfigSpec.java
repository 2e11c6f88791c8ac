// Forge stand-in.
package net.minecraftforge.common;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
public class ForgeConfigSpec {
	private Map<String, ConfigValue<?>> values;
	private boolean loaded;
	private ForgeConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }
	public Map<String, ConfigValue<?>> getValues() { return values; }
	public boolean isLoaded() { return loaded; }
	/**
	 * Reads key=JSON lines instead of Forge's TOML file.
	 */
	public void load(Path file) throws java.io.IOException {
		values.values().forEach(value -> value.value = null);
		for (String line : Files.exists(file) ? Files.readAllLines(file) : List.<String>of()) {
			String[] pair = line.split("=", 2);
			ConfigValue<?> value = pair.length == 2 ? values.get(pair[0].trim()) : null;
			if (value != null) value.read(JsonParser.parseString(pair[1]));
		}
		loaded = true;
	}
	public static class ConfigValue<T> {
		private T def;
		private ForgeConfigSpec spec;
		private Object value;
		ConfigValue(T def) { this.def = def; }
		void read(JsonElement json) {
			value = def instanceof Boolean ? json.getAsBoolean() : def instanceof Integer ? json.getAsInt() : new Gson().fromJson(json, List.class);
		}
		public T get() {
			if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value == null ? def : (T) value;
		}
		public T getDefault() { return def; }
		public void set(T value) { this.value = value; }
	}
	public static class Builder {
		private Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
		public <T> ConfigValue<T> define(String path, T def) {
			ConfigValue<T> value = new ConfigValue<>(def);
			values.put(path, value);
			return value;
		}
		/**
		 * The minimum and maximum are dropped, so out-of-range values load unchecked, unlike
		 * Forge, which corrects them.
		 */
		public ConfigValue<Integer> defineInRange(String path, int def, int min, int max) { return define(path, def); }
		/**
		 * The validator is ignored as well.
		 */
		public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> def, Predicate<Object> valid) { return define(path, def); }
		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.values().forEach(value -> value.spec = spec);
			return spec;
		}
	}
}
