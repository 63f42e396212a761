/*
 * Carries a sign-in request as message 118. decode puts userId and signType into a map, and encode
 * reads one int error number from an IoBuffer as the reply. The fields have package access, so
 * classes in this package can reach them without the accessors.
 */
package com.nortetra.mfnt.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 玩家签到
 *
 */

public class MfntSignUpMessage extends AbstractMessage {

	/**************************** from client ********************************/
	int userId;
	int signType;

	/**************************** to client ********************************/
	int errno;

	public MfntSignUpMessage() {
		super(118);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("signType", signType);
	}

	@Override
	public void encode(IoBuffer in) {
		// Only this single int is consumed from the buffer; errno stays 0 until encode runs.
		this.errno = in.getInt();
	}

	public int getErrno() {
		return errno;
	}

	public int getSignType() {
		return signType;
	}

	public int getUserId() {
		return userId;
	}

	public void setErrno(int errno) {
		this.errno = errno;
	}

	public void setSignType(int signType) {
		this.signType = signType;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
