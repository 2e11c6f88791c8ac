// Forge stand-in.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public record ServerStartedEvent(MinecraftServer getServer) implements Event {}
