// Forge stand-in.
package net.minecraftforge.fml.util.thread;
public class EffectiveSide {
	/**
	 * Any thread not named Render thread counts as server here, while Forge goes by thread group
	 * and treats threads outside the server group as client.
	 */
	public static LogicalSide get() { return Thread.currentThread().getName().equals("Render thread") ? LogicalSide.CLIENT : LogicalSide.SERVER; }
	public enum LogicalSide {
		CLIENT, SERVER;
		public boolean isClient() { return this == CLIENT; }
		public boolean isServer() { return this == SERVER; }
	}
}
