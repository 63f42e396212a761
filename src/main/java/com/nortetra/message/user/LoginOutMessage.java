/*
 * Sends only the user id, as a string, through decode; encode reads nothing, so the reply carries
 * no data for this message.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class LoginOutMessage extends AbstractMessage {
	private int userId;

	public LoginOutMessage() {
		super(15);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
	}

	public void encode(IoBuffer buff) {

	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
