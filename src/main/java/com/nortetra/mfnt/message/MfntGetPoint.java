/*
 * Carries a score query as message 117. The user, channel, match type and type fields are set
 * through setters, and decode copies them into a map. encode fills the MfntPoint response by
 * reading it from an IoBuffer. The response starts as an empty MfntPoint, so getResponse returns
 * null only after setResponse(null).
 */
package com.nortetra.mfnt.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.Map;

/**
 * 获取成绩
 *
 */
public class MfntGetPoint extends AbstractMessage {

	/*
	 * *****************from client********************
	 */
	private int userId;

	private int channleId;
	private int matchType;
	private int type;

	/*
	 * *****************to client********************
	 */
	private MfntPoint response = new MfntPoint();

	public MfntGetPoint() {
		// Passes 117 to AbstractMessage as this message's number; the sibling messages here use
		// 115, 116, 118 and 119.
		super(117);
	}

	@Override
	public void decode(Map<String, Object> map) {
		// Map keys are the field names spelled exactly as declared, including "channleId", so
		// whatever reads the map must use the same strings.
		map.put("userId", userId);
		map.put("channleId", channleId);
		map.put("matchType", matchType);
		map.put("type", type);
	}

	@Override
	public void encode(IoBuffer in) {

		// Delegates to MfntPoint.encode, which consumes two ints and then two strings from the
		// buffer.
		response.encode(in);

	}

	public int getChannleId() {
		return channleId;
	}

	public int getMatchType() {
		return matchType;
	}

	public MfntPoint getResponse() {
		return response;
	}

	public int getType() {
		return type;
	}

	public int getUserId() {
		return userId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setResponse(MfntPoint response) {
		this.response = response;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
