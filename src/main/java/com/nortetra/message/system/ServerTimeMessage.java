/*
 * Reads a count and then that many strings, keeping only the last as serverTime, which stays null
 * when the count is zero or negative; decode adds nothing to the map.
 */
package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class ServerTimeMessage extends AbstractMessage {
	private String serverTime;

	public ServerTimeMessage() {
		super(63);
	}

	public void decode(Map<String, Object> msgMap) {
	}

	public void encode(IoBuffer buff) {
		int size = buff.getInt();
		for (int i = 0; i < size; i++) {
			serverTime = buff.getString();
		}
	}

	public String getServerTime() {
		return serverTime;
	}

}
