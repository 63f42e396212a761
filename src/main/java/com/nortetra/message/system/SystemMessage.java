/*
 * Reads one system info entry from the buffer: a type byte selects the AbstractSystemInfo object
 * through getSystemMessage, which then reads the rest of its fields; decode adds nothing to the
 * map.
 */
package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.Map;

public class SystemMessage extends AbstractMessage {
	private AbstractSystemInfo systemInfo;

	public SystemMessage() {
		super(45);
	}

	public void decode(Map<String, Object> msgMap) {
	}

	public void encode(IoBuffer buff) {
		systemInfo = AbstractSystemInfo.getSystemMessage(buff.getByte());
		systemInfo.encode(buff);
	}

	public AbstractSystemInfo getSystemInfo() {
		return systemInfo;
	}

}
