// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public record OnDatapackSyncEvent(ServerPlayer getPlayer) implements Event {}
