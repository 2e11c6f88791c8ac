// Thaumcraft stand-in.
package thaumcraft.api.data;
import com.google.gson.*;
import net.minecraft.resources.*;
public class PackFields {
	public static int integer(JsonObject row, String name, int min, int max) {
		int value;
		try {
			value = row.get(name).getAsInt();
		} catch (RuntimeException e) {
			throw new IllegalArgumentException(name + ": expected an integer");
		}
		if (value < min || value > max) throw new IllegalArgumentException(name + ": " + value + " is outside " + min + ".." + max);
		return value;
	}
	public static ResourceLocation id(JsonObject row, String name) {
		ResourceLocation id = row.get(name) instanceof com.google.gson.JsonPrimitive value ? ResourceLocation.m_135820_(value.getAsString()) : null;
		if (id == null) throw new IllegalArgumentException(name + ": expected a resource location");
		return id;
	}
}
