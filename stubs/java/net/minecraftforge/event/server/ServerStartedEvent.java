// Forge stand-in.
package net.minecraftforge.event.server;
import net.minecraft.server.*;
import net.minecraftforge.eventbus.api.*;
public record ServerStartedEvent(MinecraftServer getServer) implements Event {}
