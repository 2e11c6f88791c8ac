// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
public class ServerLevel extends Level {
	private MinecraftServer server;
	public ServerLevel(MinecraftServer server, ResourceLocation dimension, ResourceLocation biome) {
		super(dimension, false, biome);
		this.server = server;
	}
	public MinecraftServer m_7654_() { return server; }
}
