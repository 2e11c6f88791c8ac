// Blood Magic stand-in.
package wayoftime.bloodmagic.event;
import net.minecraftforge.eventbus.api.*;
import wayoftime.bloodmagic.core.data.*;
public class SoulNetworkEvent {
	public static class Fill implements Event {
		private SoulNetwork network;
		private boolean canceled;
		/**
		 * Ignores ticket and maximum; Blood Magic's Fill event keeps both.
		 */
		public Fill(SoulNetwork network, SoulTicket ticket, int maximum) { this.network = network; }
		public SoulNetwork getNetwork() { return network; }
		public boolean isCanceled() { return canceled; }
		public void setCanceled(boolean canceled) { this.canceled = canceled; }
	}
}
