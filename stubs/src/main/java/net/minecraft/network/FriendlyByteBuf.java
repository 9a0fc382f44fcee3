// Minecraft stand-in.
package net.minecraft.network;

import java.nio.*;

public class FriendlyByteBuf {
    /**
     * Fixed 1024 bytes here; Minecraft's buffer grows as written.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int read;

    public FriendlyByteBuf writeInt(int value) {
        bytes.putInt(value);
        return this;
    }

    public int readInt() {
        read += 4;
        return bytes.getInt(read - 4);
    }
}
