/*
 * Declares a KubeJS event group with three server events and turns what scripts post into
 * generated data pack JSON. register must run during event registration so scripts can listen.
 * generate then publishes the two row events through PackRowsEvent and, only if a script listens,
 * gathers cage entries into one JSON object.
 */
package mileza.compat.kubejs;

import com.google.gson.JsonObject;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.event.EventHandler;
import dev.latvian.mods.kubejs.event.EventJS;
import dev.latvian.mods.kubejs.script.data.DataPackEventJS;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.TCAspects;
import tc4revival.compat.kubejs.PackRowsEvent;

public final class AddonEvents
{

    private static final EventGroup GROUP = EventGroup.of("ForbiddenEvents");
    private static final EventHandler CAGE_MOBS = GROUP.server("cageMobs", () -> CageEvent.class);
    private static final EventHandler HEADS = GROUP.server("skullAxeHeads", () -> PackRowsEvent.class);
    private static final EventHandler CHANCES = GROUP.server("sinChances", () -> PackRowsEvent.class);

    private AddonEvents() { }

    public static void register()
    {
        GROUP.register();
    }

    public static void generate(DataPackEventJS pack)
    {
        new PackRowsEvent().publish(HEADS, pack, "forbidden_magic/skull_axe_heads");
        new PackRowsEvent().publish(CHANCES, pack, "forbidden_magic/sin_chances");
        // With no cage listener, no cage_mobs JSON is added at all.
        if (!CAGE_MOBS.hasListeners())
            return;
        CageEvent event = new CageEvent();
        CAGE_MOBS.post(event);
        var json = new JsonObject();
        // The LinkedHashMap keeps script order; a later add or remove for the same entity
        // overwrites the earlier value.
        event.entries.forEach(json::addProperty);
        pack.addJson(ResourceLocation.parse("kubejs:forbidden_magic/cage_mobs/pack"), json);
    }

    public static class CageEvent extends EventJS
    {

        private final Map<String, String> entries = new LinkedHashMap<>();

        public void add(ResourceLocation entity, String aspect)
        {
            // An entity id absent from the Forge entity registry fails the script call instead of
            // being written.
            if (!ForgeRegistries.ENTITY_TYPES.containsKey(entity))
                throw new IllegalArgumentException("Unknown cage entity " + entity);
            // The aspect name is resolved through the catalog, and its tag, not the raw string, is
            // stored.
            entries.put(entity.toString(), TCAspects.catalog().require(aspect).tag());
        }

        // A null value is written as JSON null, marking the entity as removed.
        public void remove(ResourceLocation entity)
        {
            entries.put(entity.toString(), null);
        }

    }

}
