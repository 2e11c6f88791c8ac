// Forge stand-in.
package net.minecraftforge.common.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraftforge.common.crafting.conditions.*;
public class CraftingHelper {
	private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();
	public static IConditionSerializer<?> register(IConditionSerializer<?> serializer) {
		// A duplicate ID silently replaces the earlier serializer here, whereas Forge throws
		// IllegalStateException.
		CONDITIONS.put(serializer.getID(), serializer);
		return serializer;
	}
	public static ICondition getCondition(JsonObject json) {
		ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(json, "type"));
		IConditionSerializer<?> serializer = CONDITIONS.get(type);
		if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
		return serializer.read(json);
	}
}
