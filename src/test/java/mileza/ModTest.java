/*
 * Shares one server and one player, Alex, started once with crossMod off and a data pack that
 * mixes valid and invalid rows, and holds the helpers the integration tests also use. The tests
 * share that server and the config options, so a test that sets an option sets it back, and each
 * test puts what it needs in the player's hand. The KubeJS test is ordered last because its reload
 * changes the tables the other tests read.
 */
package mileza;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import dev.latvian.mods.kubejs.event.*;
import host.*;
import it.unimi.dsi.fastutil.objects.*;
import java.nio.file.*;
import java.util.*;
import mileza.compat.kubejs.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.common.crafting.conditions.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import tc4revival.compat.kubejs.*;
import tc4revival.content.*;
import thaumcraft.api.data.*;
import top.theillusivec4.curios.api.*;

/** What needs no other mod, on one server started with crossMod off and a world data pack; and the tests' helpers. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ModTest {
	static MinecraftServer server;
	static ServerPlayer player;

	/** Starts the host with these mods in a new game folder, with this config and a world data pack of ("path", "json", ...). */
	static MinecraftServer start(String mods, String config, String... files) throws Exception {
		// Each call makes a new temporary game folder, so servers never share config or world
		// files.
		Path dir = Files.createTempDirectory("game"), pack = dir.resolve("world/datapacks/test");
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/forbidden_magic-common.toml"), config);
		// files come in path and content pairs, and the loop runs one step past them to write
		// pack.mcmeta as {}. For four strings i takes 0, 2 and then 4, the mcmeta step; an odd
		// count fails at files[i + 1].
		for (int i = 0; i < files.length + 2; i += 2) {
			Path file = pack.resolve(i < files.length ? files[i] : "pack.mcmeta");
			Files.createDirectories(file.getParent());
			Files.writeString(file, i < files.length ? files[i + 1] : "{}");
		}
		return Host.start(dir, mods.split(" "));
	}

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(id));
	}

	/** A random that rolls these values in turn, the last one from then on, each kept below the bound. */
	static RandomSource rolls(int... values) {
		return new RandomSource(0) {
			int next;

			@Override
			public int m_188503_(int bound) {
				// next counts calls; past the last value the last one repeats, and the result is
				// capped at bound - 1. rolls(1, 3, 1) gives 1, 3, 1, 1 and so on; rolls(5) under
				// bound 3 gives 2.
				return Math.min(values[Math.min(next++, values.length - 1)], bound - 1);
			}
		};
	}

	@BeforeAll
	static void startServer() throws Exception {
		// crossMod is off, so no integration pack loads; the data pack gives cage mobs with a
		// null, a none and an invalid id plus a list file, sin chance rows window and bad, and
		// skull axe rows for cow and blaze.
		server = start("", "crossMod = false",
				"data/test/forbidden_magic/cage_mobs/mobs.json", "{'zombie': 'bestia', 'cow': null, 'piglin': 'none', 'Bad': 'bestia'}",
				"data/test/forbidden_magic/cage_mobs/list.json", "[]",
				"data/test/forbidden_magic/sin_chances/rows.json", "[{'id': 'window', 'bound': 10, 'first': 2, 'wins': 3}, {'id': 'bad', 'bound': 5, 'first': 5}]",
				"data/test/forbidden_magic/skull_axe_heads/rows.json", "[{'id': 'minecraft:cow', 'heads': ['no_head', 'zombie_head']}, {'id': 'minecraft:blaze', 'heads': [3]}]");
		player = Host.join(server, "Alex");
	}

	static ResourceLocation id(String id) {
		return ResourceLocation.parse(id);
	}

	static EntityType<?> type(String id) {
		return ForgeRegistries.ENTITY_TYPES.getValue(id(id));
	}

	static ItemStack stack(Item item, String enchantment) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(id(enchantment)), 1);
		return stack;
	}

	/** Names stacks as "count path", for example "2stick". */
	static String names(Collection<ItemStack> stacks) {
		return String.join(" ", stacks.stream().map(stack -> stack.m_41613_() + ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
	}

	@Test
	void startRegistersTheContentAndAddsThePacksAndConditionThatNeedNoOtherMod() {
		// One mob crystal, ten item fields, two shards and six sin shards make 19.
		assertEquals(19, Content.ITEMS.getEntries().size());
		assertTrue(Host.ATTRIBUTES.containsKey(Content.HERETIC.get()));
		// The host's enchantment registry must hold 14 keys, the five from DarkEnchantments among
		// them.
		assertEquals(14, ForgeRegistries.ENCHANTMENTS.getKeys().size());
		// No integration pack appears because crossMod is off, while both lust packs and
		// aspect_inputs load.
		assertEquals("[mod_resources, thaumcraft/forbidden_aspects, thaumcraft/forbidden_lust, forbidden_magic/lust, forbidden_magic/aspect_inputs, file/test]",
				server.packs.stream().map(Pack::m_10446_).toList().toString());
		// The recipe condition holds when its boolean option is on.
		for (String option : new String[]{"wrathCage", "crossMod", "bloodVis"}) {
			var json = JsonParser.parseString("{'type': 'forbidden_magic:config', 'option': '" + option + "'}").getAsJsonObject();
			// bloodVis exists but is an Integer option, so reading the condition throws; wrathCage
			// defaults on and crossMod is off in this config, giving true and false.
			if (option.equals("bloodVis")) assertThrows(RuntimeException.class, () -> CraftingHelper.getCondition(json));
			else assertEquals(option.equals("wrathCage"), CraftingHelper.getCondition(json).test(ICondition.IContext.EMPTY));
		}
	}

	@Test
	void cageMobsMergePacksFollowTheConfigAndReachTheClient() throws Exception {
		assertEquals("bestia", CageMobs.aspect(id("zombie")).tag());
		// cow maps to null in the pack, so it is not allowed.
		assertFalse(CageMobs.allowed(id("cow")));
		assertEquals(3, PackDataProblems.all().get("forbidden_magic/cage_mobs").size());
		assertNull(CageMobs.type(id("piglin")));
		// piglin maps to none and has no type until wrathCrazy is on; the wither stays refused
		// meanwhile, and the option is set back at once for later tests.
		ForbiddenConfig.WRATH_CRAZY.set(true);
		assertNotNull(CageMobs.type(id("piglin")));
		assertFalse(CageMobs.allowed(id("wither")));
		ForbiddenConfig.WRATH_CRAZY.set(false);
		String[] client = new String[1];
		// crystals() runs on a thread named Render thread; join makes the write into client[0]
		// visible before it is read.
		Thread render = new Thread(() -> client[0] = CageMobs.crystals().stream().map(SpecialItems.MobCrystal::mob).toList().toString(), "Render thread");
		render.start();
		render.join();
		assertEquals("[minecraft:blaze, minecraft:enderman, minecraft:silverfish, minecraft:skeleton, minecraft:villager, minecraft:zombie]", client[0]);
	}

	@Test
	void sinChancesAndSkullAxeHeadsReadTheirRows() {
		// Row window has bound 10, first 2 and wins 3, so at looting 0 only rolls 2, 3 and 4 win.
		for (int roll = 0; roll < 10; roll++) assertEquals(roll >= 2 && roll <= 4, SinChances.roll("window", rolls(roll), 0));
		assertTrue(SinChances.roll("window", rolls(5), 1));
		// Row bad has no wins count and a first equal to its bound, so even roll 0 with looting 1
		// loses.
		assertFalse(SinChances.roll("bad", rolls(0), 1));
		// The cow row must resolve to zombie_head, its second listed head.
		assertSame(item("zombie_head"), SkullAxeHeads.resolve(type("cow")));
		// The blaze row's only head is the number 3, so it resolves to null.
		assertNull(SkullAxeHeads.resolve(type("blaze")));
	}

	/** Breaks the block with the tool as the player, through the loot modifiers, and names the drops. */
	static String mine(ItemStack tool, String block, ServerLevel level, int[] rolls, Item... drops) {
		LootParams params = new LootParams.Builder(level).m_287286_(LootContextParams.f_81463_, tool).m_287286_(LootContextParams.f_81455_, player)
				.m_287286_(LootContextParams.f_81461_, ForgeRegistries.BLOCKS.getValue(id(block)).m_49966_()).m_287235_(null);
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		// Each given drop starts as a stack of 2, which the loot modifiers then change.
		for (Item drop : drops) loot.add(new ItemStack(drop, 2));
		return names(ForgeHooks.modifyLoot(id(block), loot, new LootContext(params, rolls(rolls), id(block))));
	}

	@Test
	void miningLootAppliesTheToolsEnchantments() {
		Item stick = item("stick"), fire = item("thaumcraft:fire_shard");
		ItemStack spade = new ItemStack(Content.TAINT_SPADE.get()), corrupting = stack(stick, "forbidden_magic:corrupting");
		String infused = "thaumcraft:air_infused_stone";
		// The taint spade on a taint block yields one taint_shard from an empty loot list.
		assertEquals("1taint_shard", mine(spade, "thaumcraft:taint_crust", server.overworld, new int[]{1}));
		// cluster turns the two Items.f_151050_ into 2iron_cluster and leaves the sticks.
		assertEquals("2iron_cluster 2stick", mine(stack(stick, "forbidden_magic:cluster"), "air", server.overworld, new int[]{0}, Items.f_151050_, stick));
		// consuming removes dirt, one of the default garbage ids, but not the sticks.
		assertEquals("2stick", mine(stack(stick, "forbidden_magic:consuming"), "air", server.overworld, new int[]{0}, item("dirt"), stick));
		// corrupting turns each fire_shard of the pair into one sin shard; roll 1 is index 1,
		// envy.
		assertEquals("1envy_shard 1envy_shard 2stick", mine(corrupting, infused, server.overworld, new int[]{1}, fire, stick));
		ForbiddenConfig.NO_LUST.set(true);
		// With noLust the roll of 3 maps to index 4, wrath, through SinRules.corruptionSin.
		assertEquals("1wrath_shard 1envy_shard", mine(corrupting, infused, server.overworld, new int[]{1, 3, 1}, fire));
		ForbiddenConfig.NO_LUST.set(false);
		assertEquals("1greed_shard", mine(stack(stick, "fortune"), "nether_quartz_ore", server.nether, new int[]{1}));
	}

	/** Posts a death's drops as the game does, every roll 0, and names them. */
	static String drops(LivingEntity victim, Player killer, int looting) {
		// Both the victim's random and the nether's are replaced, so every roll the drop handlers
		// make is 0.
		victim.f_19796_ = server.nether.f_46441_ = rolls(0);
		// A null killer passes false as the recently-hit flag.
		LivingDropsEvent event = new LivingDropsEvent(victim, new DamageSource("player", killer, killer), new ArrayList<>(), looting, killer != null);
		MinecraftForge.EVENT_BUS.post(event);
		return names(event.getDrops().stream().map(ItemEntity::m_32055_).toList());
	}

	@Test
	void sinShardsDropFromNetherDeaths() {
		player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		Piglin piglin = new Piglin(type("piglin"), server.nether);
		// Without a killer a nether piglin drops sloth; with Alex as killer it drops wrath
		// instead.
		assertEquals("1sloth_shard", drops(piglin, null, 0));
		assertEquals("1wrath_shard", drops(piglin, player, 0));
		piglin.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.item("envy_shard")));
		// Holding an envy shard at looting 1 adds envy and greed around the wrath shard.
		assertEquals("1envy_shard 1wrath_shard 1greed_shard", drops(piglin, player, 1));
		assertEquals("1wrath_shard 2pride_shard", drops(new WitherBoss(type("wither"), server.nether), player, 0));
		// The same wither in the overworld drops nothing, so these drops need the nether.
		assertEquals("", drops(new WitherBoss(type("wither"), server.overworld), player, 0));
	}

	@Test
	void sinEventsHandleTheGamesEvents() {
		var bus = MinecraftForge.EVENT_BUS;
		ServerPlayer nether = new ServerPlayer(server.nether, player.m_36316_());
		ServerLevel world = server.overworld;
		// Every roll of this second player, who stands in the nether, is 0 for the hits and meals
		// below.
		nether.f_19796_ = rolls(0);
		Player.Inventory grid = new Player.Inventory();
		grid.m_6836_(0, new ItemStack(TCItems.PRIMORDIAL_PEARL.get()));
		// The pearl slot, holding 1, must hold 2 after the primewell is crafted.
		bus.post(new PlayerEvent.ItemCraftedEvent(player, new ItemStack(Content.PRIMEWELL.get()), grid));
		assertEquals(2, grid.m_8020_(0).m_41613_());

		ItemStack collar = new ItemStack(Content.COLLAR.get());
		CuriosApi.getCuriosInventory(player).resolve().get().setEquippedCurio("necklace", 0, collar);
		nether.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.CROP.get()));
		// Alex, wearing the collar as a necklace curio, takes 4.5 damage from the crop; the
		// collar's aspects must then total 15.
		bus.post(new LivingHurtEvent(player, new DamageSource("player", nether, nether), 4.5F));
		CompoundTag aspects = collar.m_41783_().m_128469_("aspects");
		assertEquals(15, aspects.m_128431_().stream().mapToInt(aspects::m_128451_).sum());

		ItemStack crystal = new ItemStack(Content.MOB_CRYSTAL.get());
		player.m_150109_().m_6836_(0, crystal);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.FORK.get()));
		// A zombie killed with the fork writes its id into the crystal in Alex's first slot.
		bus.post(new LivingDeathEvent(new Monster(type("zombie"), world), new DamageSource("player", player, player)));
		assertEquals(id("zombie"), SpecialItems.MobCrystal.mob(crystal));

		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.TAINT_PICK.get()));
		// Each pair is the float given to Block and the speed the taint pick must give from an
		// original 7.
		for (float[] band : new float[][]{{3, 0.1F}, {10, 5}, {50, 55}}) {
			var dig = new PlayerEvent.BreakSpeed(player, new Block(band[0]).m_49966_(), 7, new BlockPos(0, 0, 0));
			bus.post(dig);
			assertEquals(band[1], dig.getNewSpeed());
		}

		bus.post(new LivingEntityUseItemEvent.Finish(nether, new ItemStack(item("bread"))));
		bus.post(new LivingEntityUseItemEvent.Finish(nether, new ItemStack(Content.GLUTTONY.get())));
		AgeableMob child = new AgeableMob(type("cow"), server.nether);
		child.f_19796_ = rolls(0);
		bus.post(new BabyEntitySpawnEvent(child));
		Piglin piglin = new Piglin(type("piglin"), server.nether);
		piglin.f_19796_ = rolls(0);
		bus.post(new MobSpawnEvent.FinalizeSpawn(piglin));
		server.nether.m_7967_(piglin);
		// The two meals, the nether birth and the piglin spawn must together leave one gluttony
		// and one lust_shard on the ground; no drop is tied to a single event.
		assertEquals("1gluttony 1lust_shard", names(server.nether.entities.stream().filter(ItemEntity.class::isInstance).map(item -> ((ItemEntity) item).m_32055_()).toList()));
		assertEquals("1envy_shard", names(List.of(piglin.m_21205_())));
		// The spawned piglin holds an envy shard with a main-hand drop chance of -1.
		assertEquals(-1F, piglin.dropChances.get(EquipmentSlot.MAINHAND));

		player.m_8061_(EquipmentSlot.MAINHAND, stack(Content.FORK.get(), "forbidden_magic:educational"));
		var xp = new LivingExperienceDropEvent(piglin, player, 10);
		bus.post(xp);
		// educational at level 1 doubles 10 to 20, as SinRules.educatedExperience does.
		assertEquals(20, xp.getDroppedExperience());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Content.SKULL_AXE.get()));
		// Roll 0 at looting 0 passes the skull rule, so the zombie drops its head.
		assertEquals("1zombie_head", drops(new Monster(type("zombie"), world), player, 0));
		player.m_8061_(EquipmentSlot.MAINHAND, stack(Content.FORK.get(), "forbidden_magic:greedy"));
		// greedy at looting 1 with roll 0 passes the silverfish rule, which drops one
		// emerald_nugget.
		assertEquals("1emerald_nugget", drops(new Silverfish(type("silverfish"), world), player, 1));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void kubeJsScriptsEditTheTables() {
		var events = EventGroup.ALL.get("ForbiddenEvents").handlers;
		// The handlers are registered before the reload, which runs them and rebuilds the tables.
		events.get("cageMobs").listen((AddonEvents.CageEvent event) -> {
			event.add(id("piglin"), "ira");
			assertThrows(IllegalArgumentException.class, () -> event.add(id("unicorn"), "ira"));
		});
		events.get("sinChances").listen((PackRowsEvent event) -> event.remove("window"));
		events.get("skullAxeHeads").listen((PackRowsEvent event) -> event.add(JsonParser.parseString("{'id': 'minecraft:blaze', 'heads': ['player_head']}").getAsJsonObject()));
		Host.reload(server);
		// After the reload piglin maps to ira, row window is gone so roll 2 loses, and blaze
		// resolves to player_head.
		assertEquals("ira", CageMobs.aspect(id("piglin")).tag());
		assertFalse(SinChances.roll("window", rolls(2), 0));
		assertSame(item("player_head"), SkullAxeHeads.resolve(type("blaze")));
	}
}
