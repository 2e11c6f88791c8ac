// Forge stand-in.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;
public class SimpleChannel {
	private Map<Class<?>, Consumer<Object>> messages = new HashMap<>();
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
									BiConsumer<M, Supplier<Context>> handler) {
		messages.put(type, message -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			// Runs the handler at once on a joined thread named Render thread, not over a network
			// as in Forge.
			Thread client = new Thread(() -> handler.accept(decoder.apply(buffer), Context::new), "Render thread");
			client.start();
			try {
				client.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
	}
	public <M> void send(PacketDistributor.PacketTarget target, M message) { target.players().forEach(player -> messages.get(message.getClass()).accept(message)); }
	public static class Context {
		public void enqueueWork(Runnable work) { work.run(); }
		public void setPacketHandled(boolean handled) {}
	}
}
