// Forge stand-in.
package net.minecraftforge.event;

import java.util.function.Consumer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraftforge.eventbus.api.Event;

public record AddPackFindersEvent(PackType getPackType, Consumer<RepositorySource> addRepositorySource) implements Event {
	public void addRepositorySource(RepositorySource source) { addRepositorySource.accept(source); }
	public interface RepositorySource { void m_7686_(Consumer<Pack> consumer); }
}
