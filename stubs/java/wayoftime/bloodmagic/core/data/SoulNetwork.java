// Blood Magic stand-in.
package wayoftime.bloodmagic.core.data;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.common.*;
import wayoftime.bloodmagic.event.*;
public class SoulNetwork {
	private UUID owner;
	private int essence;
	public SoulNetwork(UUID owner) { this.owner = owner; }
	public Player getPlayer() {
		MinecraftServer server = MinecraftServer.current;
		return server == null ? null : server.players.stream().filter(player -> player.m_20148_().equals(owner)).findFirst().orElse(null);
	}
	public int getCurrentEssence() { return essence; }
	public void setCurrentEssence(int essence) { this.essence = essence; }
	/**
	 * Posts no Syphon event, unlike Blood Magic, which fires one first.
	 */
	public int syphon(SoulTicket ticket) {
		if (essence < ticket.getAmount()) return 0;
		essence -= ticket.getAmount();
		return ticket.getAmount();
	}
	public void syphonAndDamage(Player user, SoulTicket ticket) {
		int lacking = ticket.getAmount() - syphon(ticket);
		if (lacking > 0) user.m_6469_(user.m_269291_().m_269341_(), lacking / 100F);
	}
	public int add(SoulTicket ticket, int maximum) {
		if (MinecraftForge.EVENT_BUS.post(new SoulNetworkEvent.Fill(this, ticket, maximum))) return 0;
		int before = essence;
		essence = Math.max(essence, Math.min(maximum, essence + ticket.getAmount()));
		return essence - before;
	}
}
