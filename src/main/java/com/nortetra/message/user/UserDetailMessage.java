/*
 * Asks for one user's details by id. decode puts the id into the map as text. encode reads a state
 * byte and builds a User from the rest of the buffer only when the state is 1.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 *  获取用户的详细信息
 *
 */

public class UserDetailMessage extends AbstractMessage {
	
	private int userId;
	private byte state;
	private User user;
	
	public UserDetailMessage() {
		super(49);
	}

	@Override
	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", ""+userId);
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		//状态  
		//0：没有这个id   1：已获取到信息
		state = ioBuffer.getByte();
		// ok
		if (state == 1){
			user = new User();
			user.initDetail(ioBuffer);
		}
		
	}

	public byte getState() {
		return state;
	}

	/**
	 * Stays null unless encode saw state 1, so callers should check getState first.
	 */
	public User getUser() {
		return user;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}
