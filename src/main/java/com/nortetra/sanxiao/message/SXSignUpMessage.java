/*
 * Sends a sign-up record for a user and reads back a result code, the total days and the detailed
 * sign-up state. decode writes the identifying fields and signUpFlag to the params map. encode
 * reads two ints and then hands the same buffer to a new SXSignUpInfo, which continues reading
 * where this method stopped.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.sanxiao.pojo.SXSignUpInfo;

import java.util.Map;

public class SXSignUpMessage extends AbstractMessage {

	private String mac; // 用户唯一标识 mac
	private int gameId; // 游戏编号
	private String channel; // 渠道号
	private String gameVersion; // 游戏版本号
	private String signUpFlag; // 用户的签到信息
	private int ok;
	private int totalDays; // 总天数
	private SXSignUpInfo signInfo;
	
	/////////////////////////////////////////////

	public SXSignUpMessage() {
		super(106);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		// gameId is stored as text, for example "5" rather than the int 5.
		params.put("gameId", gameId + "");
		params.put("channel", channel);
		params.put("gameVersion", gameVersion);
		params.put("signUpFlag", signUpFlag);
	}

	@Override
	public void encode(IoBuffer sr) {
		// A fresh SXSignUpInfo is made on every call, so each reply replaces the previous info
		// object rather than updating it.
		signInfo = new SXSignUpInfo();
		ok = sr.getInt();
		totalDays = sr.getInt();
		// This must run after the two getInt calls, because SXSignUpInfo reads its own fields from
		// the buffer's current position.
		signInfo.encode(sr);
	}


	/////////////////////////////////

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setSignUpFlag(String signUpFlag) {
		this.signUpFlag = signUpFlag;
	}

	public int getOk() {
		return ok;
	}

	public int getTotalDays() {
		return totalDays;
	}

	/**
	 * Returns null until encode has run.
	 */
	public SXSignUpInfo getSignInfo() {
		return signInfo;
	}
	
	
}
