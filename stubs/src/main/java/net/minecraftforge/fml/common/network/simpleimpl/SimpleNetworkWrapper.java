// Stand-in for the host (Minecraft 1.8 / Forge): a channel; a message sent to the server is written to
// bytes, read into a new instance and handed to its server-side handler with the sending player.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler> serverHandlers = new HashMap<Integer, IMessageHandler>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        // Client-side handlers are neither made nor kept here.
        if (side == Side.SERVER) {
            try {
                serverHandlers.put(discriminator, handler.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot make the handler " + handler.getName(), e);
            }
        }
    }

    public void sendToServer(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("Undefined discriminator for message type " + message.getClass().getName() + " in channel " + channelName);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessage received;
        try {
            received = types.get((int) buf.readByte()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        received.fromBytes(buf);
        IMessageHandler handler = serverHandlers.get(discriminator);
        // The handler runs at once on the calling thread and any reply it returns is dropped;
        // Forge handles it on the server's network thread and sends a non-null reply back.
        if (handler != null)
            handler.onMessage(received, new MessageContext(new NetHandlerPlayServer((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g), Side.SERVER));
    }
}
