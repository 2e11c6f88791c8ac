// Forge stand-in.
package net.minecraftforge.common.crafting.conditions;
import com.google.gson.*;
import net.minecraft.resources.*;
public interface IConditionSerializer<T extends ICondition> {
	T read(JsonObject json);
	ResourceLocation getID();
}
