/*
 * Wires the mod together when it is constructed. It triggers static registration helpers,
 * registers the common config, attaches each deferred register and lifecycle listener to the mod
 * event bus, and hooks gameplay handlers onto the global Forge bus. Work that needs loaded
 * registries and config runs later, inside common setup.
 */
package mileza;

import net.minecraft.world.entity.npc.Villager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ForbiddenMagic.ID)
public final class ForbiddenMagic {
    public static final String ID = "forbidden_magic";

    public ForbiddenMagic() {
        // SinChances.register has an empty body, so calling it only forces that class's static
        // table registration to run now.
        RevivalFeatures.register();
        SkullAxeHeads.register();
        SinChances.register();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ForbiddenConfig.SPEC);
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(IntegrationPacks::add);
        IntegrationContent.register();
        Content.ITEMS.register(bus);
        Content.EFFECTS.register(bus);
        Content.BLOCKS.register(bus);
        Content.ENTITIES.register(bus);
        Content.MOBS.register(bus);
        Content.PROFESSIONS.register(bus);
        Content.POIS.register(bus);
        // The heretic entity takes the attribute set built from Villager's attribute builder.
        // Without this put, the type would have no attributes registered.
        bus.addListener((EntityAttributeCreationEvent event) ->
                event.put(Content.HERETIC.get(), Villager.m_35503_().m_22265_()));
        Content.TABS.register(bus);
        DarkEnchantments.REGISTER.register(bus);
        MiningLoot.REGISTER.register(bus);
        MinecraftForge.EVENT_BUS.addListener(AspectInputPack::captureLoader);
        MinecraftForge.EVENT_BUS.addListener(AspectInputPack::worldReady);
        MinecraftForge.EVENT_BUS.register(new SinEvents());
        MinecraftForge.EVENT_BUS.register(new DarkWands());
        MinecraftForge.EVENT_BUS.register(new ConfigSync());
        bus.addListener(ConfigSync::setup);
        // enqueueWork defers these steps to the main thread after parallel setup. This keeps the
        // recipe condition serializer registration and config setup from running alongside other
        // mods' setup.
        bus.addListener((final FMLCommonSetupEvent event) -> event.enqueueWork(() -> {
            CraftingHelper.register(new RecipeConfigCondition.Serializer());
            ForbiddenConfig.setup();
            DarkWands.setup();
            IntegrationContent.setup();
        }));
        // A fresh CageMobs is added on every reload-listener event, so each data reload fills its
        // static table again.
        MinecraftForge.EVENT_BUS.addListener((AddReloadListenerEvent event) ->
                event.addListener(new CageMobs()));
    }
}
