/*
 * Mirrors the server's cage mob table onto clients over one SimpleChannel: setup builds the
 * channel and its single message, and sync sends CageMobs.snapshot() each time datapacks sync.
 * setup must run first, because channel stays null until then and sync uses it without a check.
 */
package mileza;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Sends the server's cage mob table to clients when they join and after each reload.
 */
public final class ConfigSync {
    private static SimpleChannel channel;

    static void setup(FMLCommonSetupEvent event) {
        channel = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath(ForbiddenMagic.ID, "sync"),
                () -> "1", "1"::equals, "1"::equals);
        // Message 0 is a bare CompoundTag, written with m_130079_ and read with m_130260_; the
        // handler hands CageMobs.receive to the receiving side's main thread through enqueueWork
        // and then marks the packet handled.
        channel.registerMessage(0, CompoundTag.class, (tag, buffer) -> buffer.m_130079_(tag), FriendlyByteBuf::m_130260_,
                (tag, context) -> {
                    context.get().enqueueWork(() -> CageMobs.receive(tag));
                    context.get().setPacketHandled(true);
                });
    }

    // A null player means a reload, which goes to everyone.
    @SubscribeEvent
    public void sync(OnDatapackSyncEvent event) {
        channel.send(event.getPlayer() == null ? PacketDistributor.ALL.noArg()
                : PacketDistributor.PLAYER.with(event::getPlayer), CageMobs.snapshot());
    }
}
