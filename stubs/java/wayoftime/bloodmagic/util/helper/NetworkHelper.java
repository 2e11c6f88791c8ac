// Blood Magic stand-in.
package wayoftime.bloodmagic.util.helper;
import java.util.*;
import net.minecraft.world.entity.player.*;
import wayoftime.bloodmagic.core.data.*;
public class NetworkHelper {
	/**
	 * A plain static map, not Blood Magic's world saved data.
	 */
	private static final Map<UUID, SoulNetwork> NETWORKS = new HashMap<>();
	public static SoulNetwork getSoulNetwork(UUID owner) { return NETWORKS.computeIfAbsent(owner, SoulNetwork::new); }
	public static SoulNetwork getSoulNetwork(Player player) { return getSoulNetwork(player.m_20148_()); }
	public static SoulNetwork getSoulNetwork(Binding binding) { return getSoulNetwork(binding.getOwnerId()); }
}
