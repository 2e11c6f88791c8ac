// Thaumcraft stand-in.
package tc4revival.compat.kubejs;
import com.google.gson.*;
import dev.latvian.mods.kubejs.event.*;
import dev.latvian.mods.kubejs.script.data.*;
import net.minecraft.resources.*;
public class PackRowsEvent extends EventJS {
	private JsonArray rows = new JsonArray();
	public void add(JsonObject row) { rows.add(row); }
	public void remove(String id) {
		JsonObject row = new JsonObject();
		row.addProperty("id", id);
		row.addProperty("remove", true);
		rows.add(row);
	}
	public void publish(EventHandler handler, DataPackEventJS pack, String dir) {
		if (handler.hasListeners()) handler.post(this);
		pack.addJson(new ResourceLocation("kubejs", dir + "/rows"), rows);
	}
}
