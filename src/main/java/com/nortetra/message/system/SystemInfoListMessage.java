/*
 * Sends the user id through decode and reads back a counted list of system info entries, each of
 * which begins with a type byte.
 */
package com.nortetra.message.system;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SystemInfoListMessage extends AbstractMessage {
	private int userId;

	/**
	 * Filled by encode without clearing, so entries add up across calls; setSystemInfoList
	 * replaces the whole list.
	 */
	private List<AbstractSystemInfo> systemInfoList = new ArrayList<AbstractSystemInfo>();

	public SystemInfoListMessage() {
		super(46);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
	}

	public void encode(IoBuffer buff) {
		int size = buff.getInt();
		for (int i = 0; i < size; i++) {
			// The type byte picks the AbstractSystemInfo object, which then reads its own fields
			// from the same buffer.
			AbstractSystemInfo systemInfo = AbstractSystemInfo.getSystemMessage(buff
					.getByte());
			systemInfo.encode(buff);
			systemInfoList.add(systemInfo);
		}
	}

	public List<AbstractSystemInfo> getSystemInfoList() {
		return systemInfoList;
	}

	public void setSystemInfoList(List<AbstractSystemInfo> systemInfoList) {
		this.systemInfoList = systemInfoList;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
