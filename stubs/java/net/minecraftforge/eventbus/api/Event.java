// Forge stand-in.
package net.minecraftforge.eventbus.api;
public interface Event {
	/**
	 * No event here is ever canceled, unlike Forge, where cancelable events can be.
	 */
	default boolean isCanceled() { return false; }
	default void setCanceled(boolean canceled) { throw new UnsupportedOperationException("not cancelable"); }
}
