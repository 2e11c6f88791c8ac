// Forge stand-in.
package net.minecraftforge.fml;
import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public String activeMod;
	public final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();
	public static ModLoadingContext get() { return INSTANCE; }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.put(activeMod + "-" + type.name().toLowerCase() + ".toml", spec); }
}
