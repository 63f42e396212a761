/*
 * Reads a user id and then a one-byte online state from the buffer, in that order; decode adds
 * nothing, so the request has no fields.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class OnlineStateMessage extends AbstractMessage {
	private int userId;
	private int onlineState;

	public OnlineStateMessage() {
		super(54);
	}

	public void decode(Map<String, Object> msgMap) {
	}

	public void encode(IoBuffer buff) {
		userId = buff.getInt();
		onlineState = buff.getByte();
	}

	public int getOnlineState() {
		return onlineState;
	}

	public int getUserId() {
		return userId;
	}

}
