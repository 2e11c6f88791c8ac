// Minecraft stand-in.
package net.minecraft.server.packs.repository;
public interface PackSource {
	PackSource f_10528_ = new PackSource() {};
}
