// Forge stand-in.
package net.minecraftforge.event;
import java.util.function.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.minecraftforge.eventbus.api.*;
public record AddPackFindersEvent(PackType getPackType, Consumer<RepositorySource> addRepositorySource) implements Event {
	public void addRepositorySource(RepositorySource source) { addRepositorySource.accept(source); }
	public interface RepositorySource { void m_7686_(Consumer<Pack> consumer); }
}
