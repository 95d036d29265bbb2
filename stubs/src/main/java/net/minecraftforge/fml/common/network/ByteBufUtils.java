// Stand-in for the host (Minecraft 1.8 / Forge): var-int and UTF-8 string helpers for packet buffers.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufUtils {

    /** Reads a var-int of at most maxSize bytes (7-bit groups, low first, high bit = more). */
    public static int readVarInt(ByteBuf buf, int maxSize) {
        int value = 0;
        for (int i = 0; i < maxSize; i++) {
            int b = buf.readByte();
            value |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0)
                return value;
        }
        throw new IllegalArgumentException("Var-int longer than " + maxSize + " bytes");
    }

    /** Writes a var-int; throws when it would need more than maxSize bytes. */
    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize) {
        int size = 1;
        while (size < 5 && (toWrite >>> (7 * size)) != 0)
            size++;
        if (size > maxSize)
            throw new IllegalArgumentException("Var-int " + toWrite + " needs " + size + " bytes, max " + maxSize);
        int v = toWrite;
        while ((v & ~0x7F) != 0) {
            to.writeByte((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        to.writeByte(v);
    }

    /** Reads a string written by writeUTF8String. */
    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from, 2);
        byte[] bytes = new byte[len];
        from.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Writes the UTF-8 byte length as a var-int (max 2 bytes), then the bytes. */
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }
}
