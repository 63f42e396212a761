/*
 * System notice of type 1 that, after the shared header, reads one int holding a friend id.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

public class AddFriendSystemInfo extends AbstractSystemInfo {
	private int friendId;

	public AddFriendSystemInfo() {
		this.type = 1;
	}

	/**
	 * buffer 处理
	 */
	@Override
	public void encode(IoBuffer buffer) {
		// The header must be read first, since friendId follows it in the buffer.
		super.encode(buffer);
		friendId = buffer.getInt();
	}

	/**
	 * 获取好友id
	 * 
	 * @return
	 */
	public int getFriendId() {
		return friendId;
	}

	/**
	 * 设置好友id
	 * 
	 * @param friendId
	 */
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

}
