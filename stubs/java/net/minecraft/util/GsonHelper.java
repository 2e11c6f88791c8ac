// Minecraft stand-in.
package net.minecraft.util;
import com.google.gson.*;
public class GsonHelper {
	public static JsonArray m_13933_(JsonObject json, String member) {
		if (json.get(member) instanceof JsonArray array) return array;
		// A member of the wrong type also gets this Missing message here, unlike Minecraft, which
		// reports a type mismatch.
		throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
	}
	public static String m_13906_(JsonObject json, String member) {
		if (json.has(member) && json.get(member).isJsonPrimitive()) return json.get(member).getAsString();
		throw new JsonSyntaxException("Missing " + member + ", expected to find a string");
	}
}
