/*
 * Reads a single string from the reply buffer into alterMsg; decode puts nothing into the map, so
 * the request carries no fields.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class AlterMessage extends AbstractMessage {
	private String alterMsg;

	public AlterMessage() {
		super(6);
	}

	public void decode(Map<String, Object> msgMap) {
	}

	public void encode(IoBuffer buff) {
		alterMsg = buff.getString();

	}

	public String getAlterMsg() {
		return alterMsg;
	}

}
