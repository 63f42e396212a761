/*
 * Sends a score submission by putting user, game, scene, point, sub id and b1 to b3 into a map,
 * then reads a one-byte place from the reply, followed by a message string only when that place is
 * -4.
 */
package com.nortetra.message.ranking;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class SumitGamePointMessage extends AbstractMessage {
	private int gameId;
	private int sceneId;
	private int userId;
	private int point;
	private int subId;
	private int b1;
	private int b2;
	private int b3;
	private byte place;
	private String msg;

	public SumitGamePointMessage() {
		super(13);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
		msgMap.put("gameId", gameId + "");
		msgMap.put("sceneId", sceneId + "");
		msgMap.put("point", point + "");
		msgMap.put("subId", subId + "");
		// b1 to b3 go in as Integer objects, unlike the fields above, which go in as decimal
		// strings.
		msgMap.put("b1", b1);
		msgMap.put("b2", b2);
		msgMap.put("b3", b3);

	}

	public void encode(IoBuffer buff) {
		place = buff.getByte();
		// For any place other than -4 no string is read and msg keeps its earlier value.
		if(place==-4)
		msg=buff.getString();
	}

	public String getMsg() {
		return msg;
	}

	public byte getPlace() {
		return place;
	}

	public void setB1(int b1) {
		this.b1 = b1;
	}

	public void setB2(int b2) {
		this.b2 = b2;
	}

	public void setB3(int b3) {
		this.b3 = b3;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setSubId(int subId) {
		this.subId = subId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
