// Stand-in for the game and Forge starting this mod.
package host;
import com.mojang.authlib.*;
import dev.latvian.mods.kubejs.*;
import dev.latvian.mods.kubejs.script.*;
import dev.latvian.mods.kubejs.script.data.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import mileza.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import tc4revival.aspect.*;
import tc4revival.compat.kubejs.*;
import tc4revival.content.*;
import thaumcraft.api.data.*;
public class Host {
	public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
	private static final List<KubeJSPlugin> PLUGINS = new ArrayList<>();
	public static synchronized MinecraftServer start(Path gameDir, String... extraMods) throws Exception {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		boolean first = ModList.get().loaded.isEmpty();
		// Mods, registries and plugins are set up only on the first start in a JVM; later starts
		// reuse them and only reload configs, packs and listeners on a fresh server.
		if (first) {
			Collections.addAll(ModList.get().loaded, "minecraft", "forge", "thaumcraft", "curios", "kubejs", ForbiddenMagic.ID);
			Collections.addAll(ModList.get().loaded, extraMods);
			Object[] bootstrap = {Items.f_41852_, Blocks.f_50016_, EntityType.f_20532_, Enchantments.f_44987_, MobEffects.f_19613_};
			for (var register : List.of(TCItems.ITEMS, TCItems.BLOCKS, TCItems.ENTITIES)) register.register(bus);
			ModLoadingContext.get().activeMod = ForbiddenMagic.ID;
			new ForbiddenMagic();
			PLUGINS.add(new ThaumcraftKubeJSPlugin());
			for (URL url : Collections.list(Host.class.getClassLoader().getResources("kubejs.plugins.txt")))
				for (String name : new String(url.openStream().readAllBytes()).split("\\s+"))
					if (!name.isBlank()) PLUGINS.add((KubeJSPlugin) Class.forName(name).getConstructor().newInstance());
			for (KubeJSPlugin plugin : PLUGINS) {
				plugin.registerEvents();
				plugin.registerBindings(new BindingsEvent());
			}
		}
		for (var config : ModLoadingContext.get().configs.entrySet()) config.getValue().load(gameDir.resolve("config/" + config.getKey()));
		if (first) {
			IForgeRegistry.ALL.values().forEach(registry -> bus.post(new DeferredRegister.RegisterEvent(registry)));
			EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent(new HashMap<>());
			bus.post(attributes);
			ATTRIBUTES.putAll(attributes.map());
			FMLCommonSetupEvent setup = new FMLCommonSetupEvent(new ArrayList<>());
			bus.post(setup);
			setup.work().forEach(Runnable::run);
		}
		MinecraftServer server = new MinecraftServer(gameDir);
		Path classpath = ModList.get().getModFileById(ForbiddenMagic.ID).getFile().findResource();
		server.packs.add(new Pack("mod_resources", id -> new PathPackResources(id, classpath, true)));
		bus.post(new AddPackFindersEvent(PackType.SERVER_DATA, source -> source.m_7686_(server.packs::add)));
		Path worldPacks = gameDir.resolve("world/datapacks");
		if (Files.isDirectory(worldPacks)) try (Stream<Path> folders = Files.list(worldPacks)) {
			folders.sorted().map(folder -> Pack.m_245429_("file/" + folder.getFileName(), Component.m_237113_(folder.toString()), false,
					id -> new PathPackResources(id, folder, false), PackType.SERVER_DATA, Pack.Position.TOP, PackSource.f_10528_))
					.filter(Objects::nonNull).forEach(server.packs::add);
		}
		reload(server);
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		return server;
	}
	public static void reload(MinecraftServer server) {
		List<PackResources> packs = new ArrayList<>(server.packs.stream().map(Pack::m_10445_).toList());
		DataPackEventJS kubejs = new DataPackEventJS();
		PLUGINS.forEach(plugin -> plugin.generateDataJsons(kubejs));
		packs.add(kubejs);
		ResourceManager manager = new ResourceManager(packs);
		AddReloadListenerEvent event = new AddReloadListenerEvent(new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(event);
		Stream.concat(Stream.of(TagKey.LOADER, server.m_278653_(), ForgeHooks.LOOT_MODIFIERS, TCAspects.LOADER, PackDataTable.LOADER),
				event.listeners().stream()).forEach(listener -> listener.reload(manager));
		MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(null));
	}
	public static ServerPlayer join(MinecraftServer server, String name) {
		// The UUID comes from the bare name bytes, unlike an online server, which takes it from
		// the authenticated profile.
		ServerPlayer player = new ServerPlayer(server.overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		server.players.add(player);
		server.overworld.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new OnDatapackSyncEvent(player));
		return player;
	}
	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(Path.of(""), args);
		System.out.println("Packs: " + server.packs.stream().map(Pack::m_10446_).toList() + " + kubejs:virtual");
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals(ForbiddenMagic.ID)).sorted().toList());
		System.out.println("Cage mobs: " + CageMobs.snapshot());
		PackDataTable.ALL.forEach((dir, table) -> System.out.println(dir + ": " + table.server()));
		System.out.println("Pack data problems: " + PackDataProblems.all());
	}
}
