// Thaumcraft stand-in.
package tc4revival.compat.kubejs;
import dev.latvian.mods.kubejs.*;
import dev.latvian.mods.kubejs.script.*;
import dev.latvian.mods.kubejs.script.data.*;
import java.util.*;
import java.util.function.*;
public class ThaumcraftKubeJSPlugin extends KubeJSPlugin {
	private static final List<Consumer<DataPackEventJS>> GENERATORS = new ArrayList<>();
	public static void onServerData(BindingsEvent event, Consumer<DataPackEventJS> generator) { GENERATORS.add(generator); }
	public void generateDataJsons(DataPackEventJS pack) { GENERATORS.forEach(generator -> generator.accept(pack)); }
}
