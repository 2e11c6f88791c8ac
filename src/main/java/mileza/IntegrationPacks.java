/*
 * Registers built-in server data packs when Forge asks for pack finders. These are core aspect
 * packs taken from the thaumcraft mod file and optional integration packs taken from this mod's
 * own file. Which packs appear depends on loaded mods and on config values read at the moment the
 * event fires. Every pack is placed at the bottom of the order.
 */
package mileza;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;

public final class IntegrationPacks {
    public static void add(AddPackFindersEvent event) {
        // Client resource pack discovery gets no packs.
        if (event.getPackType() != PackType.SERVER_DATA) return;
        addCoreAspects(event, "forbidden_aspects");
        // forbidden_lust is offered only while the no-lust setting is off.
        if (!ForbiddenConfig.value(ForbiddenConfig.NO_LUST)) {
            addCoreAspects(event, "forbidden_lust");
        }
        for (String mod : new String[]{"bloodmagic", "botania", "thaumic_tinkerer", "lust", "aspect_inputs", "twilightforest", "twilight_lust"}) {
            // lust follows the no-lust setting and aspect_inputs is always enabled. twilight_lust
            // needs Twilight Forest loaded, both Twilight toggles on and no-lust off. Every other
            // name needs its mod loaded plus the cross-mod switch.
            boolean enabled = mod.equals("lust") ? !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                    : mod.equals("aspect_inputs") ? true
                    : mod.equals("twilight_lust") ? ModList.get().isLoaded("twilightforest")
                    && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD)
                    && ForbiddenConfig.value(ForbiddenConfig.TWILIGHT)
                    && !ForbiddenConfig.value(ForbiddenConfig.NO_LUST)
                    : ModList.get().isLoaded(mod) && ForbiddenConfig.value(ForbiddenConfig.CROSS_MOD);
            // Four names also have their own toggle, which is checked after the general rule.
            if (!enabled || mod.equals("twilightforest") && !ForbiddenConfig.value(ForbiddenConfig.TWILIGHT)
                    || mod.equals("botania") && !ForbiddenConfig.value(ForbiddenConfig.BOTANIA)
                    || mod.equals("bloodmagic") && !ForbiddenConfig.value(ForbiddenConfig.BLOOD_MAGIC)
                    || mod.equals("thaumic_tinkerer") && !ForbiddenConfig.value(ForbiddenConfig.TINKERER)) continue;
            Path root = ModList.get().getModFileById(ForbiddenMagic.ID).getFile()
                    .findResource("optional_packs", mod);
            String id = ForbiddenMagic.ID + "/" + mod;
            // aspect_inputs is backed by AspectInputPack; the other packs read files straight from
            // their directory.
            Pack.ResourcesSupplier supplier = key -> mod.equals("aspect_inputs")
                    ? new AspectInputPack(key, root)
                    : new PathPackResources(key, root, true);
            Pack.Info info = Pack.m_246334_(id, supplier);
            // Pack metadata must be readable. A missing or broken pack stops loading with an
            // exception rather than being skipped.
            if (info == null) throw new IllegalStateException("Missing integration pack " + id);
            Pack pack = Pack.m_245512_(id, Component.m_237113_("Forbidden Magic: " + mod),
                    true, supplier, info, PackType.SERVER_DATA, Pack.Position.BOTTOM, true,
                    PackSource.f_10528_);
            event.addRepositorySource(consumer -> consumer.accept(pack));
        }
    }

    private static void addCoreAspects(AddPackFindersEvent event, String name) {
        Path root = ModList.get().getModFileById("thaumcraft").getFile()
                .findResource("optional_packs", name);
        String id = "thaumcraft/" + name;
        Pack.ResourcesSupplier supplier = key -> new PathPackResources(key, root, true);
        Pack pack = Pack.m_245429_(id, Component.m_237113_("Thaumcraft: " + name),
                true, supplier, PackType.SERVER_DATA, Pack.Position.BOTTOM, PackSource.f_10528_);
        // A null result from core pack creation is also treated as fatal.
        if (pack == null) throw new IllegalStateException("Missing core aspect pack " + id);
        event.addRepositorySource(consumer -> consumer.accept(pack));
    }

    private IntegrationPacks() {}
}
