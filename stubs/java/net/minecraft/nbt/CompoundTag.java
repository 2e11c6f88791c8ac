// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private Map<String, Object> tags = new LinkedHashMap<>();
	private Number number(String key) { return tags.get(key) instanceof Number n ? n : 0; }
	public Set<String> m_128431_() { return tags.keySet(); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public void m_128473_(String key) { tags.remove(key); }
	public void m_128359_(String key, String value) { tags.put(key, value); }
	public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public void m_128405_(String key, int value) { tags.put(key, value); }
	public int m_128451_(String key) { return number(key).intValue(); }
	public float m_128457_(String key) { return number(key).floatValue(); }
	public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
	public boolean m_128471_(String key) { return number(key).byteValue() != 0; }
	public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * Prints Java map form with equals signs, unlike Minecraft's SNBT, which uses colons and type
	 * suffixes.
	 */
	public String toString() { return tags.toString(); }
}
