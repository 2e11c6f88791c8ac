/*
 * Each packs or start call boots a new server with Blood Magic, Botania, Thaumic Tinkerer and the
 * Twilight Forest, so the pack test checks several configs in turn. The blood test runs on one
 * server, and Alex's network balance carries from step to step: 550, then 50 after the wand, 0
 * after the well, 200 after the orb.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import host.*;
import java.nio.file.*;
import java.util.*;
import mileza.compat.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.javafmlmod.*;
import org.junit.jupiter.api.*;
import tc4revival.aspect.*;
import tc4revival.content.*;
import thaumcraft.api.*;
import wayoftime.bloodmagic.core.data.*;
import wayoftime.bloodmagic.util.helper.*;

/** What needs other mods, with Blood Magic, Botania, Thaumic Tinkerer and the Twilight Forest loaded. */
class IntegrationTest {
	static MinecraftServer start(String config) throws Exception {
		return ModTest.start("bloodmagic botania thaumic_tinkerer twilightforest", config);
	}

	static String packs(String config) throws Exception {
		// Only ids with a slash survive, which drops mod_resources, and the forbidden_magic/
		// prefix is cut, so forbidden_magic/lust prints as lust while thaumcraft ids keep theirs.
		return start(config).packs.stream().map(Pack::m_10446_).filter(id -> id.contains("/")).toList().toString().replace("forbidden_magic/", "");
	}

	@Test
	void integrationPacksFollowTheConfigAndTheLoadedMods() throws Exception {
		assertEquals("[thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, bloodmagic, botania, thaumic_tinkerer, lust, aspect_inputs,"
				+ " twilightforest, twilight_lust, file/test]", packs(""));
		// noLust drops both lust packs; botania and twilight off drop botania, twilightforest and
		// twilight_lust.
		assertEquals("[thaumcraft/forbidden_aspects, bloodmagic, thaumic_tinkerer, aspect_inputs, file/test]", packs("noLust = true\nbotania = false\ntwilight = false"));
		// The noLust start leaves no luxuria aspect, so require throws.
		assertThrows(IllegalArgumentException.class, () -> TCAspects.catalog().require("luxuria"));
		// crossMod off drops every integration pack, twilight_lust too, but keeps both lust packs.
		assertEquals("[thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, lust, aspect_inputs, file/test]", packs("crossMod = false"));
		// A client-resources finder event must register nothing, since the consumer fails if it is
		// ever called.
		FMLJavaModLoadingContext.get().getModEventBus().post(new AddPackFindersEvent(PackType.CLIENT_RESOURCES, source -> fail()));
		Path meta = ModList.get().getModFileById(ForbiddenMagic.ID).getFile().findResource("optional_packs/botania/pack.mcmeta");
		// Without botania's pack.mcmeta the start must fail naming that pack; finally moves the
		// file back for later starts.
		Files.move(meta, meta.resolveSibling("moved"));
		try {
			assertEquals("Missing integration pack forbidden_magic/botania", assertThrows(IllegalStateException.class, () -> packs("")).getMessage());
		} finally {
			Files.move(meta.resolveSibling("moved"), meta);
		}
	}

	@Test
	void bloodIntegrationRechargesStrikesSealsAndInks() throws Exception {
		MinecraftServer server = start("bloodVis = 2");
		ServerPlayer player = Host.join(server, "Alex"), target = Host.join(server, "Steve");
		SoulNetwork network = NetworkHelper.getSoulNetwork(player), sealed = NetworkHelper.getSoulNetwork(target);
		var bus = MinecraftForge.EVENT_BUS;
		ItemStack wand = new ItemStack(TCItems.WAND.get());
		wand.m_41784_().m_128359_("rod", "forbidden_magic:blood");
		wand.m_41784_().m_128359_("cap", "forbidden_magic:alchemical");
		network.setCurrentEssence(550);
		wand.m_41720_().m_6883_(wand, server.overworld, player, 0, true);
		// 100 vis a primal at 2 - 1 LP: five primals are paid, the sixth costs 3 health and ends the cycle.
		assertEquals(50, network.getCurrentEssence());
		assertEquals(17F, player.m_21223_());
		assertEquals("Alex", BloodIntegration.bind(wand, target).getOwnerName());
		List<Component> tooltip = new ArrayList<>();
		bus.post(new ItemTooltipEvent(wand, target, tooltip));
		// The tooltip, shown to Steve, must end with the owner Alex in brackets.
		assertTrue(tooltip.get(0).getString().endsWith("[Alex]"));

		player.m_8061_(EquipmentSlot.MAINHAND, wand);
		Monster victim = new Monster(EntityType.f_20496_, server.overworld);
		bus.post(new LivingHurtEvent(victim, new DamageSource("player", player, player), 1F));
		// One hit with the blood wand in hand must leave the monster with MobEffects.f_19613_
		// whose m_19564_ is 2.
		assertEquals(2, victim.m_21124_(MobEffects.f_19613_).m_19564_());

		sealed.setCurrentEssence(20_000);
		ItemStack rapier = new ItemStack(Content.item("blood_rapier"));
		rapier.m_41720_().m_7579_(rapier, target, player);
		// After the rapier strike Steve's network is sealed: adding 500 LP brings in 0.
		assertEquals(0, sealed.add(new SoulTicket(500), 100_000));
		sealed.setCurrentEssence(18_000);
		bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, target));
		// One end-phase tick of Steve takes 3,000 LP, 18,000 down to 15,000.
		assertEquals(15_000, sealed.getCurrentEssence());

		// The unbound well pays 25 LP a point of ink while it can, and spends ink when it cannot.
		ItemStack well = new ItemStack(Content.item("bloodwell"));
		IScribeTools ink = (IScribeTools) well.m_41720_();
		// Alex's network holds 50 LP from the wand step, enough for two points at 25 LP.
		BloodIntegration.bind(well, player);
		ink.setInk(well, 3);
		ink.setInk(well, 3);
		assertEquals(0, network.getCurrentEssence());
		assertEquals(3, ink.getInk(well));

		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.item("eldritch_orb")));
		player.m_21205_().m_41720_().m_7203_(server.overworld, player, InteractionHand.MAIN_HAND);
		// Using the eldritch orb refills Alex's network from 0 to 200.
		assertEquals(200, network.getCurrentEssence());
	}
}
