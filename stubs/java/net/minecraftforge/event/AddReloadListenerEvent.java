// Forge stand-in.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.server.packs.resources.ResourceManager.PreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;

public record AddReloadListenerEvent(List<PreparableReloadListener> listeners) implements Event {
	public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
}
