// Minecraft stand-in.
package net.minecraft.network.chat;
import java.util.*;
public record Component(String text, Object... args) {
	public static Component m_237113_(String text) { return new Component(text); }
	public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
	/**
	 * Appends raw arguments instead of formatting a translation.
	 */
	public String getString() { return args.length == 0 ? text : text + " " + Arrays.toString(args); }
}
