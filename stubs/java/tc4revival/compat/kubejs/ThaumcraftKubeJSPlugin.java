// Thaumcraft stand-in.
package tc4revival.compat.kubejs;

import dev.latvian.mods.kubejs.KubeJSPlugin;
import dev.latvian.mods.kubejs.script.BindingsEvent;
import dev.latvian.mods.kubejs.script.data.DataPackEventJS;
import java.util.*;
import java.util.function.Consumer;

public class ThaumcraftKubeJSPlugin extends KubeJSPlugin {
	private static final List<Consumer<DataPackEventJS>> GENERATORS = new ArrayList<>();
	public static void onServerData(BindingsEvent event, Consumer<DataPackEventJS> generator) { GENERATORS.add(generator); }
	public void generateDataJsons(DataPackEventJS pack) { GENERATORS.forEach(generator -> generator.accept(pack)); }
}
