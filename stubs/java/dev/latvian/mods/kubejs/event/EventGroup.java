// KubeJS stand-in.
package dev.latvian.mods.kubejs.event;
import java.util.*;
import java.util.function.*;
public class EventGroup {
	public static final Map<String, EventGroup> ALL = new HashMap<>();
	public final String name;
	public final Map<String, EventHandler> handlers = new LinkedHashMap<>();
	private EventGroup(String name) { this.name = name; }
	public static EventGroup of(String name) { return new EventGroup(name); }
	/**
	 * The type supplier is ignored here, unlike KubeJS, which keeps it in the handler.
	 */
	public EventHandler server(String name, Supplier<Class<? extends EventJS>> type) {
		EventHandler handler = new EventHandler();
		handlers.put(name, handler);
		return handler;
	}
	public void register() { ALL.put(name, this); }
}
