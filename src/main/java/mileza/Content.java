/*
 * Declares this mod's deferred registers and fills ITEMS, EFFECTS, ENTITIES and TABS; BLOCKS,
 * MOBS, PROFESSIONS and POIS get no entry in this class. Static initializers run in textual order,
 * so the static block runs after every item field is registered, and the tab's lambdas read
 * MOB_CRYSTAL and ITEMS only when they run. Items without a field are found later by name through
 * item(String).
 */
package mileza;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class Content {
    // Index 2 is gluttony, whose item stands in for a shard.
    public static final String[] SINS = {"pride", "envy", "gluttony", "lust", "wrath", "greed", "sloth"};
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ForbiddenMagic.ID);
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, ForbiddenMagic.ID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ForbiddenMagic.ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ForbiddenMagic.ID);
    public static final DeferredRegister<EntityType<?>> MOBS = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ForbiddenMagic.ID);
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, ForbiddenMagic.ID);
    public static final DeferredRegister<PoiType> POIS = DeferredRegister.create(ForgeRegistries.POI_TYPES, ForbiddenMagic.ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, ForbiddenMagic.ID);
    /**
     * The heretic entity type builds plain Villager instances in the MISC category.
     */
    public static final RegistryObject<EntityType<Villager>> HERETIC = ENTITIES.register("heretic",
            () -> EntityType.Builder.m_20704_(Villager::new, MobCategory.MISC).m_20712_("heretic"));
    /**
     * A harmful effect with color 0x8A0303 and no behaviour of its own, as the anonymous subclass
     * overrides nothing.
     */
    public static final RegistryObject<MobEffect> BLOOD_SEAL = EFFECTS.register("blood_seal",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x8A0303) {});
    public static final RegistryObject<SpecialItems.MobCrystal> MOB_CRYSTAL = item("mob_crystal", SpecialItems.MobCrystal::new);
    /**
     * Tools get durability 250 and the rest 0; gluttony is built with FoodProperties instead of a
     * durability.
     */
    public static final RegistryObject<Item> TAINT_SPADE = item("taint_spade", 250), TAINT_PICK = item("taint_pick", 250),
            SKULL_AXE = item("skull_axe", 250), FORK = item("fork", 250), CROP = item("crop", 250), PRIMEWELL = item("primewell", 0),
            COLLAR = item("collar", 0), RING = item("ring", 0), EMERALD_NUGGET = item("emerald_nugget", 0),
            GLUTTONY = item("gluttony", () -> new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38767_())));

    static {
        // With the mob crystal and ten item fields, these two and the six sin shards below bring
        // ITEMS to 19 entries.
        item("taint_shard", 0);
        item("tainted_blood_shard", 0);
        // Gluttony is skipped because GLUTTONY already registered that sin's item, so pride, envy,
        // lust, wrath, greed and sloth each get a _shard.
        for (String sin : SINS) if (!sin.equals("gluttony")) item(sin + "_shard", 0);
        TABS.register("forbidden_magic", () -> CreativeModeTab.m_257815_().m_257941_(Component.m_237113_("Forbidden Magic"))
                .m_257737_(() -> new ItemStack(MOB_CRYSTAL.get())).m_257501_((parameters, output) -> {
                    // Every ITEMS entry in registration order, then one stack per cage mob from
                    // CageMobs.crystals(), both read when this lambda runs rather than at
                    // registration.
                    ITEMS.getEntries().forEach(item -> output.m_246342_(new ItemStack(item.get())));
                    CageMobs.crystals().forEach(output::m_246342_);
                }).m_257652_());
    }

    private Content() {}

    /**
     * The durability goes to m_41503_ on fresh properties; 0 is passed for the items that are not
     * tools.
     */
    private static RegistryObject<Item> item(String name, int durability) {
        return item(name, () -> new Item(new Item.Properties().m_41503_(durability)));
    }

    public static <T extends Item> RegistryObject<T> item(String name, Supplier<T> item) {
        return ITEMS.register(name, item);
    }

    /**
     * Looks the item up in the live registry under this mod's namespace at call time, so it also
     * reaches the shards that have no field.
     */
    public static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, name));
    }
}
