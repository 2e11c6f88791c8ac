// Minecraft stand-in.
package net.minecraft.server.packs;
import java.util.*;
public interface PackResources {
	String m_5542_();
	String read(String path);
	Set<String> files();
}
