// KubeJS stand-in.
package dev.latvian.mods.kubejs;
import dev.latvian.mods.kubejs.script.*;
import dev.latvian.mods.kubejs.script.data.*;
public class KubeJSPlugin {
	public void registerEvents() {}
	public void registerBindings(BindingsEvent event) {}
	public void generateDataJsons(DataPackEventJS pack) {}
}
