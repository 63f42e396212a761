/*
 * Asks to delete the chats between userId and friendId, sending both as strings, and reads a state
 * byte from the reply. Its constructor passes 19 to AbstractMessage.
 */
package com.nortetra.message.chat;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除聊天信息的消息
 *
 */
public class DeleteChatMessage extends AbstractMessage{
	
	private int userId;
	private int friendId;
	private byte state;
	
	public DeleteChatMessage() {
		super(19);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId+"");
		map.put("friendId", friendId+"");
	}

	@Override
	public void encode(IoBuffer iob) {
		state=iob.getByte();
		// Only state 1 is followed by a friend id, which then overwrites friendId. Any other state
		// leaves the value that was set before the request.
		if(state==1){
			friendId=iob.getInt();
		}
	}

	public int getFriendId() {
		return friendId;
	}

	public byte getState() {
		return state;
	}
	
	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
}
