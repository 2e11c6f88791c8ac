// Forge stand-in.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.ResourceManager.PreparableReloadListener;
import net.minecraftforge.eventbus.api.*;
public record AddReloadListenerEvent(List<PreparableReloadListener> listeners) implements Event {
	public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
}
