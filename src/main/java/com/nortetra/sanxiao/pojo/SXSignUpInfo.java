/*
 * Holds one user's sign-up counters read from a buffer. SXSignUpMessage.encode calls encode on a
 * new instance after reading its own two ints, so this class reads the next five ints and a
 * boolean, in that order.
 */
package com.nortetra.sanxiao.pojo;

import com.nortetra.io.IoBuffer;

import java.util.Date;

public class SXSignUpInfo {
	/**
	 * encode never sets mac, firstSigTime or lastDate, so their getters return null.
	 */
	private String mac;
	private int gameId;
	private int totalNum; // 总签到天数
	private int noSigNum; // 累计没签天数
	private int totalNoSigNum; // 累计未签到天数
	private int prepareSigNum; // 累计准备签到天数
	private boolean todayIsSign;
	private Date firstSigTime;
	private Date lastDate;

	public void encode(IoBuffer sr) {
		// The read order must match the buffer layout: gameId comes first, and mac is not read at
		// all.
		gameId = sr.getInt();
		totalNum = sr.getInt();
		noSigNum = sr.getInt();
		totalNoSigNum = sr.getInt();
		prepareSigNum = sr.getInt();
		todayIsSign = sr.getBoolean();
	}

	public boolean todayIsSign() {
		return todayIsSign;
	}

	public String getMac() {
		return mac;
	}

	public int getGameId() {
		return gameId;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getNoSigNum() {
		return noSigNum;
	}

	public int getTotalNoSigNum() {
		return totalNoSigNum;
	}

	public int getPrepareSigNum() {
		return prepareSigNum;
	}

	public Date getFirstSigTime() {
		return firstSigTime;
	}

	public Date getLastDate() {
		return lastDate;
	}

	@Override
	public String toString() {
		// mac and the two dates are left out of this text.
		return "SXSignUpInfo [gameId=" + gameId + ", totalNum=" + totalNum + ", noSigNum=" + noSigNum + ", totalNoSigNum=" + totalNoSigNum + ", prepareSigNum=" + prepareSigNum + ", todayIsSign=" + todayIsSign + "]";
	}
}
