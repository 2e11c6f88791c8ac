// Minecraft stand-in.
package net.minecraft.resources;
public class ResourceLocation implements Comparable<ResourceLocation> {
	private String namespace, path;
	public ResourceLocation(String namespace, String path) {
		// Bad characters throw IllegalArgumentException in this stub, whereas Minecraft throws
		// ResourceLocationException.
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*"))
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in " + namespace + ":" + path);
		this.namespace = namespace;
		this.path = path;
	}
	public ResourceLocation(String id) { this(parse(id).namespace, parse(id).path); }
	public static ResourceLocation parse(String id) {
		int i = id.indexOf(':');
		return new ResourceLocation(i < 1 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
	}
	public static ResourceLocation m_135820_(String id) { try { return parse(id); } catch (IllegalArgumentException e) { return null; } }
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public String m_135827_() { return namespace; }
	public String m_135815_() { return path; }
	public String toString() { return namespace + ":" + path; }
	public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
	public int hashCode() { return toString().hashCode(); }
	public int compareTo(ResourceLocation o) {
		int c = path.compareTo(o.path);
		return c != 0 ? c : namespace.compareTo(o.namespace);
	}
}
