/*
 * Carries a password change. decode puts the user id (as text) and both passwords into the
 * caller's map. encode reads a state byte from the buffer, and reads a new password string after
 * it only when that byte is 1.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 *  修改密码
 *
 */

public class ResetPasswordMessage extends AbstractMessage {
	
	private int userId;
	private byte state;
	private String oldPassword;
	private String newPassword;

	public ResetPasswordMessage(){
		super(4);
	}
	@Override
	public void decode(Map<String, Object> msgMap) {
		// The id is stored as its decimal text, so 42 becomes "42" rather than an Integer.
		msgMap.put("userId", ""+userId);
		msgMap.put("oldPassword", oldPassword);
		msgMap.put("newPassword", newPassword);
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		state = ioBuffer.getByte();
		// ok
		if (state == 1){
			// For any state other than 1, newPassword keeps whatever value it held before, such as
			// one given through setNewPassword.
			newPassword= ioBuffer.getString();
		}
		
	}
	
	public String getNewPassword() {
		return newPassword;
	}


	public byte getState() {
		return state;
	}



	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}
