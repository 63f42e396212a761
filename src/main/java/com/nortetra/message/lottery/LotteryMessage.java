/*
 * Sends a user id for a lottery check and reads a status byte. Only when it is 1 is a Gift read
 * from the bytes that follow. The constructor passes 20 to AbstractMessage.
 */
package com.nortetra.message.lottery;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Gift;

import java.util.Map;

/**
 * 抽奖判断
 * 
 * 
 */

public class LotteryMessage extends AbstractMessage {
	private int userId;

	private Gift gift;

	private byte state; // 1：得奖，此时再具体解析gift

	public LotteryMessage() {
		super(20);
	}

	public Gift getGift() {
		return gift;
	}

	public byte getState() {
		return state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public void decode(Map<String, Object> param) {
		param.put("userId", userId + "");
	}

	@Override
	public void encode(IoBuffer readBuffer) {
		// On a fresh instance gift stays null unless state is 1.
		state = readBuffer.getByte();
		if (state == 1) {
			gift = new Gift();
			gift.init(readBuffer);
		}
	}
}
