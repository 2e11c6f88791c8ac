package mileza;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.packs.repository.Pack;

import org.junit.jupiter.api.Test;

import tc4revival.aspect.TCAspects;

class IntegrationPacksTest {
    static String packs(String config) throws Exception {
        return Fixture.start("bloodmagic botania thaumic_tinkerer twilightforest", config).packs.stream()
                .map(Pack::m_10446_).filter(id -> id.contains("/")).toList().toString().replace("forbidden_magic/", "");
    }

    @Test
    void packsFollowTheConfigAndTheLoadedMods() throws Exception {
        assertEquals("[thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, bloodmagic, botania, thaumic_tinkerer, lust, aspect_inputs,"
                + " twilightforest, twilight_lust, file/test]", packs(""));
        TCAspects.catalog().require("luxuria");
        assertEquals("[thaumcraft/forbidden_aspects, bloodmagic, thaumic_tinkerer, aspect_inputs, file/test]", packs("noLust = true\nbotania = false\ntwilight = false"));
        assertThrows(IllegalArgumentException.class, () -> TCAspects.catalog().require("luxuria"));
        assertEquals("[thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, lust, aspect_inputs, file/test]", packs("crossMod = false"));
    }
}
