// Minecraft stand-in.
package net.minecraft.server;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
public class MinecraftServer {
	public static MinecraftServer current;
	public final Path gameDir;
	public final ServerLevel overworld = new ServerLevel(this, Level.f_46428_, new ResourceLocation("plains"));
	public final ServerLevel nether = new ServerLevel(this, Level.f_46429_, new ResourceLocation("nether_wastes"));
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Pack> packs = new ArrayList<>();
	private LootDataManager loot = new LootDataManager();
	public MinecraftServer(Path gameDir) { this.gameDir = gameDir; current = this; }
	public LootDataManager m_278653_() { return loot; }
	public static class LootDataManager implements ResourceManager.PreparableReloadListener {
		private Set<ResourceLocation> tables = Set.of();
		public void reload(ResourceManager manager) { tables = manager.listJson("loot_tables").keySet(); }
		/**
		 * Known ids get a new LootTable built from the id alone, not parsed from the file as in
		 * Minecraft.
		 */
		public LootTable m_278676_(ResourceLocation id) { return tables.contains(id) ? new LootTable(id) : LootTable.f_79105_; }
	}
}
