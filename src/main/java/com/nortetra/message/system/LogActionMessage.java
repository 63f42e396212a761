/*
 * Puts the type, version and log strings into a map for sending, while encode reads nothing, so no
 * reply data is taken from the buffer.
 */
package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class LogActionMessage extends AbstractMessage {
	private String type;
	private String version;
	private String log;

	public LogActionMessage() {
		super(58);
	}

	public void decode(Map<String, Object> msgMap) {
		// Null fields go into the map as null values, and nothing here checks them.
		msgMap.put("type", type);
		msgMap.put("version", version);
		msgMap.put("log", log);
	}

	public void encode(IoBuffer buff) {
	}

	public String getLog() {
		return log;
	}

	public String getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	public void setLog(String log) {
		this.log = log;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
