/*
 * Creates the mod's single network channel and registers OpenPortalPacket on it as message index
 * 0. A peer is accepted only when its version string equals PROTOCOL_VERSION. register() has to
 * have run before any OpenPortalPacket goes over CHANNEL.
 */
package com.elneren.arcanemagic.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("arcanemagic", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private static boolean registered;

    public static void register() {
        // The flag makes repeat calls do nothing, so index 0 is never registered a second time.
        if (registered) {
            return;
        }

        registered = true;
        CHANNEL.registerMessage(
                0,
                OpenPortalPacket.class,
                OpenPortalPacket::encode,
                OpenPortalPacket::decode,
                OpenPortalPacket::handle
        );
    }

    private ModNetworking() {
    }
}
