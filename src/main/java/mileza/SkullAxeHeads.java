/*
 * Maps entity type ids to candidate head items, loaded as pack data under
 * forbidden_magic/skull_axe_heads, for skull axe kills. Each heads element must be a string that
 * ResourceLocation.m_135820_ accepts, or loading fails, and the list is kept unmodifiable. resolve
 * walks an entry's list in order and returns the first registered item other than Items.f_41852_.
 * It returns null when there is no entry or no match.
 */
package mileza;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import thaumcraft.api.data.PackDataTable;
import thaumcraft.api.data.PackFields;

final class SkullAxeHeads {
    private SkullAxeHeads() {
    }

    private static final PackDataTable<List<String>> HEADS = PackDataTable.register(
            "forbidden_magic/skull_axe_heads", false, obj -> {
                PackFields.id(obj, "id");
                var list = new ArrayList<String>();
                GsonHelper.m_13933_(obj, "heads").forEach(element -> {
                    if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()
                            || ResourceLocation.m_135820_(element.getAsString()) == null) {
                        throw new IllegalArgumentException("heads: invalid item id " + element);
                    }
                    list.add(element.getAsString());
                });
                return List.copyOf(list);
            }).builtins("forbidden_magic", "defaults");

    /**
     * The empty body still triggers class initialization, which registers HEADS.
     */
    static void register() {
    }

    static Item resolve(EntityType<?> type) {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
        if (id == null) return null;
        for (String item : HEADS.server().getOrDefault(id.toString(), List.of())) {
            Item resolved = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(item));
            if (resolved != null && resolved != Items.f_41852_) return resolved;
        }
        return null;
    }
}
