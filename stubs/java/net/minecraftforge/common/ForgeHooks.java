// Forge stand-in.
package net.minecraftforge.common;
import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.registries.*;
public class ForgeHooks {
	private static List<IGlobalLootModifier> modifiers = List.of();
	public static final SimpleJsonResourceReloadListener LOOT_MODIFIERS = new SimpleJsonResourceReloadListener(new Gson(), "loot_modifiers") {
		protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager, ProfilerFiller profiler) {
			List<IGlobalLootModifier> loaded = new ArrayList<>();
			// Reads only the entries list, while Forge also honours a replace flag and merges the
			// files across packs.
			for (JsonElement entry : files.get(new ResourceLocation("forge:global_loot_modifiers")).getAsJsonObject().getAsJsonArray("entries")) {
				try {
					JsonObject json = files.get(new ResourceLocation(entry.getAsString())).getAsJsonObject();
					loaded.add(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).parse(json));
				} catch (RuntimeException e) {
					System.err.println("Could not decode loot modifier " + entry + ": " + e);
				}
			}
			modifiers = loaded;
		}
	};
	public static ObjectArrayList<ItemStack> modifyLoot(ResourceLocation id, ObjectArrayList<ItemStack> loot, LootContext context) {
		for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, context);
		return loot;
	}
}
