// KubeJS stand-in.
package dev.latvian.mods.kubejs.script.data;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
public class DataPackEventJS implements PackResources {
	private Map<String, String> files = new HashMap<>();
	public void addJson(ResourceLocation id, JsonElement json) { files.put("data/" + id.m_135827_() + "/" + id.m_135815_() + ".json", json.toString()); }
	public String m_5542_() { return "kubejs:virtual"; }
	public String read(String path) { return files.get(path); }
	public Set<String> files() { return files.keySet(); }
}
