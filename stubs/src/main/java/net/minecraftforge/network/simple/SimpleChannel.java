// Forge stand-in: a single-player channel, whose server is in the same process.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public record SimpleChannel(Object name, List<Map.Entry<Class<?>, Consumer<Object>>> messages) {
    public SimpleChannel(Object name) {
        this(name, new ArrayList<>());
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.add(Map.entry(type, message -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            // In single player the local player is the server's player too.
            NetworkEvent.Context context = new NetworkEvent.Context((ServerPlayer) Minecraft.m_91087_().f_91074_);
            handler.accept(decoder.apply(buffer), () -> context);
        }));
    }

    /**
     * Handlers run at once on this thread, with the local player as sender; Forge sends the packet
     * for the server to handle.
     */
    public void sendToServer(Object message) {
        messages.stream().filter(entry -> entry.getKey().isInstance(message)).forEach(entry -> entry.getValue().accept(message));
    }
}
