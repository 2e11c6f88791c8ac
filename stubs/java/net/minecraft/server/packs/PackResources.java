// Minecraft stand-in.
package net.minecraft.server.packs;

import java.util.Set;

public interface PackResources {
	String m_5542_();
	String read(String path);
	Set<String> files();
}
