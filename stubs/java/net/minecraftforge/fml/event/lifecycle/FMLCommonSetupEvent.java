// Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;
import java.util.*;
import net.minecraftforge.eventbus.api.*;
public record FMLCommonSetupEvent(List<Runnable> work) implements Event {
	/**
	 * Only queues the work and returns nothing; Forge returns a CompletableFuture and runs the
	 * work on the main thread.
	 */
	public void enqueueWork(Runnable runnable) { work.add(runnable); }
}
