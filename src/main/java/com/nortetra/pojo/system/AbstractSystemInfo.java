/*
 * Base for system notices decoded from a buffer. getSystemMessage picks a concrete subclass by
 * type code, then encode on that instance reads the shared header and each subclass reads its own
 * trailing fields after calling super. Each subclass constructor presets type, which encode then
 * overwrites with the value read.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 系统信息
 * 
 */
public abstract class AbstractSystemInfo {
	protected int type;
	private String content;
	private String sendDate;

	/**
	 * 按类型创建系统信息, 未知类型返回null
	 * 
	 * @param type
	 */
	public static AbstractSystemInfo getSystemMessage(int type) {
		AbstractSystemInfo systemInfo = null;
		// Codes 0 to 3 map to default, add-friend, add-group and request-group notices; any other
		// code returns null, so callers must check.
		switch (type) {
		case 0:
			systemInfo = new DefaultSystemInfo();
			break;
		case 1:
			systemInfo = new AddFriendSystemInfo();
			break;
		case 2:
			systemInfo = new AddGroupSystemInfo();
			break;
		case 3:
			systemInfo = new RequestGroupSystemInfo();
			break;
		}
		return systemInfo;
	}

	/**
	 * buffer处理
	 * 
	 * @param buffer
	 */
	public void encode(IoBuffer buffer) {
		// Type is read as a single byte, replacing the constructor's value.
		type = buffer.getByte();
		content = buffer.getString();
		sendDate = buffer.getString();
	}

	// get/set

	/**
	 * 获取内容
	 * 
	 * @return
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 获取时间
	 * 
	 * @return
	 */
	public String getSendDate() {
		return sendDate;
	}

	/**
	 * 消息类型
	 * 
	 * @return
	 */
	public int getType() {
		return type;
	}

	/**
	 * 设置内容
	 * 
	 * @param content
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 设置时间
	 * 
	 * @param sendDate
	 */
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	/**
	 * 设置消息类型
	 * 
	 * @param type
	 */
	public void setType(int type) {
		this.type = type;
	}

}
