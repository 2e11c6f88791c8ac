package mileza;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;

import dev.latvian.mods.kubejs.event.EventGroup;
import dev.latvian.mods.kubejs.script.data.DataPackEventJS;

import host.Host;

import java.util.List;
import java.util.Set;

import mileza.compat.kubejs.AddonEvents;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import tc4revival.compat.kubejs.PackRowsEvent;

import thaumcraft.api.data.PackDataProblems;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class TablesTest {
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = Fixture.start("", new String[]{
                "data/test/forbidden_magic/cage_mobs/mobs.json", "{\"minecraft:zombie\": \"bestia\", \"minecraft:cow\": null, \"minecraft:creeper\": \"ira\","
                        + " \"minecraft:piglin\": \"nothing\", \"Bad Id\": \"bestia\", \"minecraft:unicorn\": \"bestia\"}",
                "data/test/forbidden_magic/cage_mobs/list.json", "[]",
                "data/forge/tags/entity_types/bosses.json", "{\"values\": [\"minecraft:wither_skeleton\"]}",
                "data/test/forbidden_magic/sin_chances/rows.json", "[{\"id\": \"window\", \"bound\": 10, \"first\": 2, \"wins\": 3},"
                        + " {\"id\": \"bad\", \"bound\": 5, \"first\": 5, \"wins\": 0}, {\"id\": \"lust_birth\", \"remove\": true}]",
                "data/test/forbidden_magic/skull_axe_heads/rows.json", "[{\"id\": \"minecraft:cow\", \"heads\": [\"minecraft:no_head\", \"minecraft:zombie_head\"]},"
                        + " {\"id\": \"minecraft:blaze\", \"heads\": [\"minecraft:zombie_head\", 3]}, {\"id\": \"minecraft:villager\", \"heads\": [\"Bad\"]}]"});
    }

    static ResourceLocation id(String id) {
        return ResourceLocation.parse(id);
    }

    static String aspect(String id) {
        return CageMobs.aspect(id == null ? null : id(id)).tag();
    }

    @Test
    void cageMobsMergePacksAndReportBadEntries() {
        assertEquals("bestia", aspect("minecraft:zombie"));
        assertEquals("ira", aspect("minecraft:creeper"));
        assertEquals("exanimis", aspect("minecraft:skeleton"));
        assertFalse(CageMobs.allowed(id("minecraft:cow")));
        assertFalse(CageMobs.allowed(id("minecraft:unicorn")));
        String problems = PackDataProblems.all().get("forbidden_magic/cage_mobs").toString();
        assertTrue(problems.matches("\\[test:list: .*, test:mobs minecraft:piglin: .*, test:mobs Bad Id: .*]"), problems);
    }

    @Test
    void cageMobsFollowTheConfig() {
        ForbiddenConfig.WRATH_CRAZY.set(false);
        assertTrue(CageMobs.allowed(id("minecraft:zombie")));
        assertFalse(CageMobs.allowed(id("minecraft:piglin")));
        assertNull(CageMobs.type(id("minecraft:piglin")));
        ForbiddenConfig.WRATH_CRAZY.set(true);
        assertEquals(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:piglin")), CageMobs.type(id("minecraft:piglin")));
        for (String excluded : new String[]{"minecraft:player", "minecraft:wither", "minecraft:wither_skeleton", "minecraft:unicorn"})
            assertFalse(CageMobs.allowed(id(excluded)), excluded);
        ForbiddenConfig.WRATH_CAGE.set(false);
        assertFalse(CageMobs.allowed(id("minecraft:zombie")));
        ForbiddenConfig.WRATH_CAGE.set(true);
        ForbiddenConfig.WRATH_CRAZY.set(false);
        ForbiddenConfig.CROSS_MOD.set(false);
        assertFalse(CageMobs.allowed(id("twilightforest:pinch_beetle")));
        ForbiddenConfig.CROSS_MOD.set(true);

        ForbiddenConfig.NO_LUST.set(true);
        ForbiddenConfig.SILVERFISH_EMERALDS.set(false);
        assertEquals("bestia", aspect("twilightforest:pinch_beetle"));
        assertEquals("bestia", aspect("minecraft:silverfish"));
        assertEquals("bestia", aspect("specialmobs:blinding_silverfish"));
        ForbiddenConfig.NO_LUST.set(false);
        ForbiddenConfig.SILVERFISH_EMERALDS.set(true);
        assertEquals("lucrum", aspect("twilightforest:pinch_beetle"));
        assertEquals("lucrum", aspect("specialmobs:blinding_silverfish"));
        assertEquals("lucrum", aspect(null));
    }

    @Test
    void clientGetsTheTableAndListsOneCrystalPerAllowedMob() throws Exception {
        Host.join(server, "Alex");
        List<?>[] seen = new List<?>[2];
        Thread client = new Thread(() -> {
            seen[0] = CageMobs.crystals().stream().map(stack -> stack.m_41783_().m_128461_("mob")).toList();
            seen[1] = Content.TABS.getEntries().iterator().next().get().m_261235_().stream().filter(stack -> stack.m_41783_() != null).toList();
        }, "Render thread");
        client.start();
        client.join();
        assertEquals(List.of("minecraft:blaze", "minecraft:creeper", "minecraft:enderman", "minecraft:silverfish",
                "minecraft:skeleton", "minecraft:villager", "minecraft:zombie"), seen[0]);
        assertEquals(7, seen[1].size());
    }

    @Test
    void sinChancesWinOnTheirWindow() {
        assertFalse(SinChances.roll("window", Fixture.rolls(1), 0));
        assertTrue(SinChances.roll("window", Fixture.rolls(2), 0));
        assertTrue(SinChances.roll("window", Fixture.rolls(4), 0));
        assertFalse(SinChances.roll("window", Fixture.rolls(5), 0));
        assertTrue(SinChances.roll("window", Fixture.rolls(5), 1));
        assertTrue(SinChances.roll("greed_quartz", Fixture.rolls(0), 0));
        for (String key : new String[]{"bad", "lust_birth", "missing"})
            assertFalse(SinChances.roll(key, Fixture.rolls(0), 1_000), key);
        assertEquals(1, PackDataProblems.all().get("forbidden_magic/sin_chances").size());
    }

    @Test
    void skullAxeHeadsResolveTheFirstRegisteredHead() {
        EntityType<?> cow = ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:cow"));
        assertSame(Fixture.item("minecraft:zombie_head"), SkullAxeHeads.resolve(cow));
        assertSame(Fixture.item("minecraft:creeper_head"), SkullAxeHeads.resolve(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:creeper"))));
        assertNull(SkullAxeHeads.resolve(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:blaze"))));
        assertNull(SkullAxeHeads.resolve(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:villager"))));
        assertEquals(2, PackDataProblems.all().get("forbidden_magic/skull_axe_heads").size());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void kubeJsScriptsEditTheTables() {
        DataPackEventJS quiet = new DataPackEventJS();
        AddonEvents.generate(quiet);
        assertEquals(Set.of("data/kubejs/forbidden_magic/skull_axe_heads/rows.json", "data/kubejs/forbidden_magic/sin_chances/rows.json"), quiet.files());
        var events = EventGroup.ALL.get("ForbiddenEvents").handlers;
        events.get("cageMobs").listen((AddonEvents.CageEvent event) -> {
            event.add(id("minecraft:piglin"), "ira");
            event.remove(id("minecraft:zombie"));
            assertThrows(IllegalArgumentException.class, () -> event.add(id("minecraft:unicorn"), "ira"));
        });
        events.get("sinChances").listen((PackRowsEvent event) -> {
            event.add(JsonParser.parseString("{\"id\": \"scripted\", \"bound\": 1, \"first\": 0, \"wins\": 1}").getAsJsonObject());
            event.remove("greed_quartz");
        });
        events.get("skullAxeHeads").listen((PackRowsEvent event) -> event.add(
                JsonParser.parseString("{\"id\": \"minecraft:villager\", \"heads\": [\"minecraft:player_head\"]}").getAsJsonObject()));
        Host.reload(server);
        assertEquals("ira", aspect("minecraft:piglin"));
        assertFalse(CageMobs.allowed(id("minecraft:zombie")));
        assertTrue(SinChances.roll("scripted", Fixture.rolls(0), 0));
        assertFalse(SinChances.roll("greed_quartz", Fixture.rolls(0), 0));
        assertSame(Fixture.item("minecraft:player_head"), SkullAxeHeads.resolve(ForgeRegistries.ENTITY_TYPES.getValue(id("minecraft:villager"))));
        assertEquals(new ItemStack(Content.MOB_CRYSTAL.get()).m_41720_(), CageMobs.crystals().get(0).m_41720_());
    }
}
