/*
 * Carries a target block position to the server as three ints and opens a portal there for the
 * player who sent it. encode and decode must write and read x, y and z in the same order. handle
 * does not call PortalManager.openPortal directly: it queues the call through enqueueWork, then
 * marks the packet handled.
 */
package com.elneren.arcanemagic.network;

import com.elneren.arcanemagic.portal.PortalManager;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record OpenPortalPacket(int x, int y, int z) {
    public static void encode(OpenPortalPacket packet, FriendlyByteBuf buffer) {
        buffer.writeInt(packet.x);
        buffer.writeInt(packet.y);
        buffer.writeInt(packet.z);
    }

    public static OpenPortalPacket decode(FriendlyByteBuf buffer) {
        return new OpenPortalPacket(buffer.readInt(), buffer.readInt(), buffer.readInt());
    }

    public static void handle(OpenPortalPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> PortalManager.openPortal(context.getSender(), new BlockPos(packet.x, packet.y, packet.z)));
        context.setPacketHandled(true);
    }
}
