// Thaumcraft stand-in.
package thaumcraft.api;
import java.util.*;
import net.minecraft.server.level.*;
import thaumcraft.api.aspects.*;
public class ThaumcraftApiHelper {
	private static final Map<UUID, Map<String, Integer>> POINTS = new HashMap<>();
	public static void addResearchPoints(ServerPlayer player, Aspect aspect, short amount) {
		POINTS.computeIfAbsent(player.m_20148_(), key -> new HashMap<>()).merge(aspect.aspect().tag(), (int) amount, Integer::sum);
	}
}
