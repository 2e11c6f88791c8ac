// Forge stand-in.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.jodah.typetools.*;
public interface IEventBus {
	void register(Object target);
	<T extends Event> void addListener(Consumer<T> listener);
	boolean post(Event event);
	class Bus implements IEventBus {
		private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}
		private List<Listener> listeners = new ArrayList<>();
		private void add(EventPriority priority, Class<?> type, Consumer<Event> call) {
			listeners.add(new Listener(priority, type, call));
			listeners.sort(Comparator.comparing(Listener::priority));
		}
		public void register(Object target) {
			// Passing a Class registers none of its static handlers here, unlike Forge, because
			// only the public methods of the argument's own runtime class are scanned.
			for (Method method : target.getClass().getMethods()) {
				SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
				if (subscribe != null) add(subscribe.priority(), method.getParameterTypes()[0], event -> {
					try {
						method.invoke(target, event);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				});
			}
		}
		public <T extends Event> void addListener(Consumer<T> listener) {
			add(EventPriority.NORMAL, TypeResolver.resolveRawArguments(Consumer.class, listener.getClass())[0], (Consumer<Event>) listener);
		}
		public boolean post(Event event) {
			for (Listener listener : List.copyOf(listeners))
				if (listener.type().isInstance(event) && !event.isCanceled()) listener.call().accept(event);
			return event.isCanceled();
		}
	}
}
