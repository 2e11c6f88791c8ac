// Stand-in for Forge's OnDatapackSyncEvent: a joining player, or null for all after a reload.
package net.minecraftforge.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public record OnDatapackSyncEvent(ServerPlayer getPlayer) implements Event {}
