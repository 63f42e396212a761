/*
 * System notice of type 2 whose payload after the shared header is two ints, sender id and then
 * group id.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 添加群系统消息
 * 
 */
public class AddGroupSystemInfo extends AbstractSystemInfo {
	private int groupId;
	private int sendId;

	public AddGroupSystemInfo() {
		this.type = 2;
	}

	/**
	 * 编码处理
	 */
	@Override
	public void encode(IoBuffer buffer) {
		super.encode(buffer);
		// Sender id precedes group id in the buffer; swapping these reads would swap the two
		// values.
		sendId = buffer.getInt();
		groupId = buffer.getInt();
	}

	/**
	 * 返回组id
	 * 
	 * @return
	 */
	public int getGroupId() {
		return groupId;
	}

	/**
	 * 返回发送方id
	 * 
	 * @return
	 */
	public int getSendId() {
		return sendId;
	}

	/**
	 * 设置组id
	 * 
	 * @param groupId
	 */
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	/**
	 * 设置发送方id
	 * 
	 * @param sendId
	 */
	public void setSendId(int sendId) {
		this.sendId = sendId;
	}
}
