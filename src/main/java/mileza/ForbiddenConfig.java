/*
 * Defines the mod's common config spec and answers option reads. The garbage list is kept as item
 * ids in the spec but checked as a Set of items that setup builds, so setup must run once the
 * config and item registry are ready, and later edits to the list count only after setup runs
 * again.
 */
package mileza;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForbiddenConfig {
    /**
     * Every define must run before the build call below, since SPEC holds only what the builder
     * had at that point.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ConfigValue<Boolean> NO_LUST = BUILDER.define("noLust", false),
            CROSS_MOD = BUILDER.define("crossMod", true), CROSS_WAND = BUILDER.define("crossWand", true),
            TWILIGHT = BUILDER.define("twilight", true), BOTANIA = BUILDER.define("botania", true),
            BLOOD_MAGIC = BUILDER.define("bloodMagic", true), TINKERER = BUILDER.define("tinkerer", true),
            SPECIAL_MOBS = BUILDER.define("specialMobs", true), WRATH_CAGE = BUILDER.define("wrathCage", true),
            WRATH_CRAZY = BUILDER.define("wrathCrazy", false), SILVERFISH_EMERALDS = BUILDER.define("silverfishEmeralds", true);
    /** LP paid per point of vis that a blood rod recharges. */
    public static final ConfigValue<Integer> BLOOD_VIS = BUILDER.defineInRange("bloodVis", 4, 0, 1000);
    /**
     * Each entry must be a String for which m_135820_ returns non-null, or the spec rejects it.
     */
    private static final ConfigValue<List<? extends String>> GARBAGE = BUILDER.defineList("garbage",
            List.of("minecraft:cobblestone", "minecraft:dirt", "minecraft:gravel", "minecraft:netherrack"),
            id -> id instanceof String s && ResourceLocation.m_135820_(s) != null);
    public static final ForgeConfigSpec SPEC = BUILDER.build();
    /**
     * Empty until setup runs, so garbage(stack) answers false for every stack before then.
     */
    private static Set<Item> garbage = Set.of();

    private ForbiddenConfig() {}

    /** Before the config file is loaded every option reads as its default. */
    public static <T> T value(ConfigValue<T> option) {
        return SPEC.isLoaded() ? option.get() : option.getDefault();
    }

    static void setup() {
        // Ids that resolve to Items.f_41852_ are dropped, and duplicates collapse in the Set.
        garbage = value(GARBAGE).stream().map(id -> ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id)))
                .filter(item -> item != Items.f_41852_).collect(Collectors.toSet());
    }

    static boolean garbage(ItemStack stack) {
        return garbage.contains(stack.m_41720_());
    }
}
