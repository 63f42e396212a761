/*
 * Carries a sign-in info query as message 119. decode puts only userId into a map, and encode
 * reads the month's day count followed by one MfntSignUp record from an IoBuffer.
 */
package com.nortetra.mfnt.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntSignUp;

import java.util.Map;

/**
 * 获取一个玩家的签到信息
 *
 */

public class MfntGetSignUpInfo extends AbstractMessage {

	/***************** from client ********************/
	private int userId;

	/***************** to client ********************/
	private int monthDays; // 这个月有多少天
	/**
	 * Starts as a fresh MfntSignUp, whose date string holds the formatted epoch until encode
	 * overwrites it.
	 */
	private MfntSignUp signUpInfo = new MfntSignUp();

	public MfntGetSignUpInfo() {
		super(119);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
	}

	@Override
	public void encode(IoBuffer in) {
		// The day count must be read before the record, because the buffer is consumed in order.
		this.monthDays = in.getInt();
		signUpInfo.encode(in);
	}

	public int getMonthDays() {
		return monthDays;
	}

	public MfntSignUp getSignUpInfo() {
		return signUpInfo;
	}

	public int getUserId() {
		return userId;
	}

	public void setSignUpInfo(MfntSignUp signUpInfo) {
		this.signUpInfo = signUpInfo;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
