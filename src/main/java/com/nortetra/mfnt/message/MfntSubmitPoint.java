/*
 * Carries a score submission as message 115. decode puts the user, channel, type, match type,
 * distance and boss id into a map. encode reads a single boolean result from an IoBuffer into
 * bSuccess. bossId is the only reference field and has no default, so the map receives null for it
 * unless setBossId was called.
 */
package com.nortetra.mfnt.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 客户端提交成绩
 *
 */

public class MfntSubmitPoint extends AbstractMessage {

	/*
	 * *****************from client********************
	 */
	private int userId;
	private int channleId;
	private int type;
	private int matchType;
	private int distance; // 所达到的路程
	private String bossId; // 所打败的boss的ID

	/*
	 * *****************to client********************
	 */
	private boolean bSuccess;

	public MfntSubmitPoint() {
		super(115);
	}

	@Override
	public void decode(Map<String, Object> map) {
		// Each int is stored boxed under its field name; bossId is stored exactly as held.
		map.put("channleId", channleId);
		map.put("type", type);
		map.put("matchType", matchType);
		map.put("userId", userId);
		map.put("distance", distance);
		map.put("bossId", bossId);
	}

	@Override
	public void encode(IoBuffer in) {

		// The reply is a single boolean. Before encode runs, bSuccess is false, the same value a
		// failed submission would give.
		bSuccess = in.getBoolean();

	}

	public String getBossId() {
		return bossId;
	}

	public int getChannleId() {
		return channleId;
	}

	public int getDistance() {
		return distance;
	}

	public int getMatchType() {
		return matchType;
	}

	public int getType() {
		return type;
	}

	public int getUserId() {
		return userId;
	}

	public boolean isbSuccess() {
		return bSuccess;
	}

	public void setBossId(String bossId) {
		this.bossId = bossId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setbSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

}
