/*
 * Carries an access gate request from client to server: a status code, the gate's block position
 * and two strings. The fields are written and read in one fixed order. On the server, Handler
 * finds the gate tile entity at that position and stores the sending player and the current
 * password on it. Depending on the status, it also stores either a new password or a new auth
 * mode, and then sets the gate's status field.
 */
package com.melrenex.bunkermod.handlers;

import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SafeMessage implements IMessage {

	private int status;
	private int x;
	private int y;
	private int z;
	private int pin;
	private String currentPass;
	/**
	 * The meaning depends on status: it holds the new password for status 2 and the new auth mode
	 * for status 3.
	 */
	private String newPass;

	/**
	 * The no-argument constructor lets the network layer create an instance, which fromBytes then
	 * fills.
	 */
	public SafeMessage() {
	}

	public SafeMessage(int status, BlockPos pos, String currentPassword, String newPass) {
		this.status = status;
		this.x = pos.func_177958_n();
		this.y = pos.func_177956_o();
		this.z = pos.func_177952_p();
		this.newPass = newPass;
		this.currentPass = currentPassword;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Fields must be read in the same order, and with the same five-byte varint limit, that
		// toBytes writes them. Any mismatch would shift every later field.
		this.status = ByteBufUtils.readVarInt(buf, 5);
		this.x = ByteBufUtils.readVarInt(buf, 5);
		this.y = ByteBufUtils.readVarInt(buf, 5);
		this.z = ByteBufUtils.readVarInt(buf, 5);
		this.currentPass = ByteBufUtils.readUTF8String(buf);
		this.newPass = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeVarInt(buf, this.status, 5);
		ByteBufUtils.writeVarInt(buf, this.x, 5);
		ByteBufUtils.writeVarInt(buf, this.y, 5);
		ByteBufUtils.writeVarInt(buf, this.z, 5);
		// A null string is turned into an empty string, and the field itself is changed as well.
		// This means the receiver always reads a string, never null.
		if (this.currentPass == null || this.currentPass.isEmpty())
			this.currentPass = "";
		ByteBufUtils.writeUTF8String(buf, this.currentPass);

		if (this.newPass == null || this.newPass.isEmpty())
			this.newPass = "";
		ByteBufUtils.writeUTF8String(buf, this.newPass);

	}

	public static class Handler implements IMessageHandler<SafeMessage, IMessage> {

		@Override
		public IMessage onMessage(SafeMessage message, MessageContext ctx) {
			// The request goes to the gate at the message's position in the sender's world; its
			// update runs it on the next tick. Status 2 carries the new password, status 3 the new
			// auth mode.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			TileEntity t = player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z));
			// If no access gate is at that position, the message is dropped and nothing changes.
			if (t instanceof TileEntityAccessGate) {
				TileEntityAccessGate gate = (TileEntityAccessGate) t;
				gate.player = player;
				gate.userPass = message.currentPass;
				// For any status other than 2 or 3, only the player and the password are set, and
				// newPass and newAuthMode keep their old values.
				if (message.status == 2)
					gate.newPass = message.newPass;
				else if (message.status == 3)
					gate.newAuthMode = message.newPass;
				// The status is written for every message, including values other than 2 and 3.
				gate.changingPinStatus = message.status;
			}
			// Returning null means no reply message is sent.
			return null;
		}

	}

}
