package mileza;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import host.Host;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tc4revival.content.WandParts;

class StartTest {
    static MinecraftServer server;

    @BeforeAll
    static void start() throws Exception {
        server = Fixture.start("crossMod = false\n", new String[0]);
    }

    @Test
    void registersContentAndRunsSetup() {
        for (String item : "mob_crystal taint_spade taint_pick gluttony primewell collar crop fork ring emerald_nugget skull_axe taint_shard tainted_blood_shard pride_shard envy_shard lust_shard wrath_shard greed_shard sloth_shard".split(" "))
            assertNotEquals(Items.f_41852_, Content.item(item), item);
        assertNotNull(Content.BLOOD_SEAL.get());
        assertTrue(Host.ATTRIBUTES.containsKey(Content.HERETIC.get()));
        for (String enchantment : new String[]{"cluster", "consuming", "corrupting", "educational", "greedy"})
            assertTrue(ForgeRegistries.ENCHANTMENTS.containsKey(ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, enchantment)));
        assertSame(MiningLoot.CODEC, ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("forbidden_magic:mining")));
        assertSame(SinLoot.CODEC, ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("forbidden_magic:sin_shard")));
        CompoundTag staff = new CompoundTag();
        staff.m_128359_("rod", "forbidden_magic:blood_staff");
        assertTrue(WandParts.rod(staff).staff());
        // Without bloodmagic none of BloodIntegration is there.
        assertEquals(Items.f_41852_, Content.item("bloodwell"));
    }

    @Test
    void addsOnlyTheIntegrationPacksThatNeedNoOtherMod() {
        assertEquals("[mod_resources, thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, forbidden_magic/lust, forbidden_magic/aspect_inputs, file/test]",
                server.packs.stream().map(Pack::m_10446_).toList().toString());
        String[] found = new String[1];
        FMLJavaModLoadingContext.get().getModEventBus().post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> found[0] = "pack"));
        assertNull(found[0]);
    }

    @Test
    void recipeConditionFollowsTheBooleanOption() {
        ICondition wrathCage = CraftingHelper.getCondition(JsonParser.parseString("{\"type\": \"forbidden_magic:config\", \"option\": \"wrathCage\"}").getAsJsonObject());
        ICondition crossMod = CraftingHelper.getCondition(JsonParser.parseString("{\"type\": \"forbidden_magic:config\", \"option\": \"crossMod\"}").getAsJsonObject());
        assertTrue(wrathCage.test(ICondition.IContext.EMPTY));
        assertFalse(crossMod.test(ICondition.IContext.EMPTY));
        for (String option : new String[]{"missing", "bloodVis"})
            assertThrows(JsonSyntaxException.class, () -> CraftingHelper.getCondition(JsonParser.parseString(
                    "{\"type\": \"forbidden_magic:config\", \"option\": \"" + option + "\"}").getAsJsonObject()));
    }
}
