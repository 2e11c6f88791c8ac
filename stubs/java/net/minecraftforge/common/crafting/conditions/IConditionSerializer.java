// Forge stand-in.
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface IConditionSerializer<T extends ICondition> {
	T read(JsonObject json);
	ResourceLocation getID();
}
