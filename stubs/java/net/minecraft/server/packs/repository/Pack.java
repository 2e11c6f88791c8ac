// Minecraft stand-in.
package net.minecraft.server.packs.repository;
import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;
public record Pack(String m_10446_, ResourcesSupplier resources) {
	public interface ResourcesSupplier { PackResources m_247679_(String id); }
	public record Info(String meta) {}
	public enum Position { TOP, BOTTOM }
	public static Info m_246334_(String id, ResourcesSupplier supplier) {
		String meta = supplier.m_247679_(id).read("pack.mcmeta");
		return meta == null ? null : new Info(meta);
	}
	/**
	 * Keeps only the id and supplier; Minecraft also stores the title, position, source and the
	 * other arguments.
	 */
	public static Pack m_245512_(String id, Component title, boolean required, ResourcesSupplier supplier, Info info,
								 PackType type, Position position, boolean fixed, PackSource source) {
		return new Pack(id, supplier);
	}
	public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier supplier, PackType type,
								 Position position, PackSource source) {
		Info info = m_246334_(id, supplier);
		return info == null ? null : m_245512_(id, title, required, supplier, info, type, position, false, source);
	}
	public PackResources m_10445_() { return resources.m_247679_(m_10446_); }
}
