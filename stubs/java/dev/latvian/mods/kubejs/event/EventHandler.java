// KubeJS stand-in.
package dev.latvian.mods.kubejs.event;
import java.util.*;
import java.util.function.*;
public class EventHandler {
	private List<Consumer<EventJS>> listeners = new ArrayList<>();
	public boolean hasListeners() { return !listeners.isEmpty(); }
	public void post(EventJS event) { listeners.forEach(listener -> listener.accept(event)); }
	public <E extends EventJS> void listen(Consumer<E> listener) { listeners.add((Consumer<EventJS>) listener); }
}
