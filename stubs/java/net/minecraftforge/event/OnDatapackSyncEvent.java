// Forge stand-in.
package net.minecraftforge.event;
import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.*;
public record OnDatapackSyncEvent(ServerPlayer getPlayer) implements Event {}
