/*
 * Maintains a table from entity IDs to aspect names, which is loaded from JSON files under
 * forbidden_magic/cage_mobs on each data reload. The table decides which mobs may be caged and
 * which aspect each one yields. The server fills mobs in apply. snapshot turns that map into a
 * tag, and receive installs the decoded copy as clientMobs, so active lets every lookup read the
 * map that belongs to the current logical side. allowed gates an ID by config, by integration
 * toggles and by the table, and crystals and type build on it.
 */
package mileza;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.tags.TagKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;

import tc4revival.aspect.Aspect;
import tc4revival.aspect.TCAspects;

import thaumcraft.api.data.PackDataProblems;

public final class CageMobs extends SimpleJsonResourceReloadListener {
    /**
     * The server-side table. apply replaces it whole with an immutable copy, so readers never see
     * a half-built map. It is empty until the first reload.
     */
    private static Map<ResourceLocation, String> mobs = Map.of();
    /**
     * The client-side mirror. Only receive sets it, and it stays empty until the server's snapshot
     * arrives.
     */
    private static Map<ResourceLocation, String> clientMobs = Map.of();

    /**
     * The choice goes by logical side rather than physical side, so an integrated server reads
     * mobs while its client thread reads clientMobs.
     */
    private static Map<ResourceLocation, String> active() {
        return EffectiveSide.get().isClient() ? clientMobs : mobs;
    }

    public static CompoundTag snapshot() {
        CompoundTag tag = new CompoundTag();
        // Each entry is stored under its ID's string form, which is the shape receive parses back.
        mobs.forEach((id, aspect) -> tag.m_128359_(id.toString(), aspect));
        return tag;
    }

    public static void receive(CompoundTag tag) {
        LinkedHashMap<ResourceLocation, String> next = new LinkedHashMap<>();
        // Keys that do not parse as resource locations come back null and are dropped, so one bad
        // key does not fail the whole sync.
        for (String key : tag.m_128431_()) {
            ResourceLocation id = ResourceLocation.m_135820_(key);
            if (id != null) next.put(id, tag.m_128461_(key));
        }
        clientMobs = Map.copyOf(next);
    }

    public static List<ItemStack> crystals() {
        // Only IDs that pass allowed produce a crystal. They are sorted by resource location so
        // the list order is stable, and each crystal records its mob as a string under the mob
        // key.
        return active().keySet().stream().filter(CageMobs::allowed).sorted()
                .map(id -> {
                    ItemStack stack = new ItemStack(Content.MOB_CRYSTAL.get());
                    stack.m_41784_().m_128359_("mob", id.toString());
                    return stack;
                }).toList();
    }

    public CageMobs() {
        super(new Gson(), "forbidden_magic/cage_mobs");
    }

    @Override
    protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager manager,
                         ProfilerFiller profiler) {
        Map<ResourceLocation, String> loaded = new LinkedHashMap<>();
        ArrayList<String> errors = new ArrayList<>();
        HashMap<String, Integer> priority = new HashMap<>();
        // Each pack's priority is its index in the manager's pack listing, so packs listed later
        // rank higher.
        manager.m_7536_().forEach(pack -> priority.put(pack.m_5542_(), priority.size()));
        // Files from lower-priority packs are applied first so later packs override them
        List<ResourceLocation> sorted = files.keySet().stream()
                .sorted(Comparator
                        .comparingInt((ResourceLocation file) -> manager.m_213713_(new ResourceLocation(
                                        file.m_135827_(), "forbidden_magic/cage_mobs/" + file.m_135815_() + ".json"))
                                .map(resource -> priority.getOrDefault(resource.m_215506_(), -1))
                                .orElse(-1))
                        .thenComparing(Comparator.naturalOrder()))
                .toList();
        // A file whose resource cannot be found sorts with -1, ahead of every listed pack. Ties
        // fall back to file ID order, which keeps the result deterministic.
        for (ResourceLocation file : sorted) {
            JsonElement json = files.get(file);
            // A file that is not a JSON object is reported and skipped whole; none of its entries
            // are applied.
            if (!json.isJsonObject()) {
                errors.add(file + ": expected an entity-to-aspect object");
                continue;
            }
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                try {
                    ResourceLocation id = ResourceLocation.parse(entry.getKey());
                    // A JSON null deletes the ID, which lets a higher-priority pack remove an
                    // entry added by a lower one. For example, pack A maps minecraft:cow, and pack
                    // B sets minecraft:cow to null.
                    if (entry.getValue().isJsonNull()) {
                        loaded.remove(id);
                    } else if (ForgeRegistries.ENTITY_TYPES.containsKey(id)) {
                        // IDs of unregistered entity types are skipped silently. The aspect name
                        // goes through the catalog, so an unknown aspect throws and lands in
                        // errors rather than in the table.
                        loaded.put(id, TCAspects.catalog().require(entry.getValue().getAsString()).tag());
                    }
                } catch (RuntimeException error) {
                    // A bad key or a bad value costs only that entry; the rest of the file still
                    // loads.
                    errors.add(file + " " + entry.getKey() + ": " + error.getMessage());
                }
            }
        }
        // Problems are published under the same folder name, and they replace the previous
        // reload's list even when the new list is empty.
        PackDataProblems.replace("forbidden_magic/cage_mobs", errors);
        mobs = Map.copyOf(loaded);
    }

    public static boolean allowed(ResourceLocation id) {
        // No mob is allowed while the wrath cage setting is off.
        if (id == null || !ForbiddenConfig.value(ForbiddenConfig.WRATH_CAGE)) return false;
        if (!integrationEnabled(id)) return false;
        // A listed mob passes here, without the crazy-mode checks below.
        if (active().containsKey(id)) return true;
        // An unlisted mob needs the crazy setting and a registered type. Three specific types and
        // anything tagged forge:bosses stay excluded.
        if (!ForbiddenConfig.value(ForbiddenConfig.WRATH_CRAZY)
                || !ForgeRegistries.ENTITY_TYPES.containsKey(id)) return false;
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
        return type != EntityType.f_20532_ && type != EntityType.f_20565_ && type != EntityType.f_20496_
                && !type.m_204039_(TagKey.m_203882_(Registries.f_256939_,
                        ResourceLocation.fromNamespaceAndPath("forge", "bosses")));
    }

    private static boolean integrationEnabled(ResourceLocation id) {
        // Only the twilightforest and specialmobs namespaces are gated, each by the cross-mod
        // switch plus its own toggle. Every other namespace passes.
        return switch (id.m_135827_()) {
            case "twilightforest" -> ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.TWILIGHT);
            case "specialmobs" -> ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.SPECIAL_MOBS);
            default -> true;
        };
    }

    public static Aspect aspect(ResourceLocation id) {
        // With the no-lust setting on, this one mob yields bestia instead of its table entry.
        if (id != null && id.toString().equals("twilightforest:pinch_beetle")
                && ForbiddenConfig.value(ForbiddenConfig.NO_LUST))
            return TCAspects.catalog().require("bestia");
        // Vanilla silverfish, and any specialmobs ID whose path ends in silverfish, yield bestia
        // unless the silverfish emeralds setting is on.
        if (id != null && (id.toString().equals("minecraft:silverfish")
                        || id.m_135827_().equals("specialmobs") && id.m_135815_().endsWith("silverfish"))
                && !ForbiddenConfig.value(ForbiddenConfig.SILVERFISH_EMERALDS))
            return TCAspects.catalog().require("bestia");
        // Null and unlisted IDs fall back to lucrum. An aspect is returned even for IDs that
        // allowed would reject.
        return TCAspects.catalog().require(id == null
                ? "lucrum"
                : active().getOrDefault(id, "lucrum"));
    }

    public static EntityType<?> type(ResourceLocation id) {
        // A registered ID that allowed rejects still yields null.
        return allowed(id) ? ForgeRegistries.ENTITY_TYPES.getValue(id) : null;
    }
}
