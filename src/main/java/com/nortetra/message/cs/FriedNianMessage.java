/*
 * Carries message 105: decode puts userId, damageValue and channelId into a parameter map. encode
 * reads an int count, that many FriedNian entries, and then an int that overwrites damageValue.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.cs.FriedNian;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 消息号：105
 * 炸年大赛
 */
public class FriedNianMessage extends AbstractMessage{
	private int userId;
	
	private int damageValue;
	
	private int channelId;
	
	/**
	 * encode appends to this list without clearing it, so entries from earlier calls remain.
	 */
	private List<FriedNian> topList = new LinkedList<FriedNian>();

	public FriedNianMessage(){
		super(105);
	}

	public void decode(Map<String, Object> params) {
		params.put("userId", this.userId);
		params.put("damageValue", this.damageValue);
		params.put("channelId", this.channelId);
		
	}

	public void encode(IoBuffer buf) {
		int count = buf.getInt();
		// Each FriedNian.init call consumes its own bytes, so damageValue is read only after every
		// entry, and a count of 0 goes straight to it.
		for (int i = 0; i < count; i++) {
			FriedNian friedNian = new FriedNian();
			friedNian.init(buf);
			topList.add(friedNian);
		}
		this.damageValue = buf.getInt();
	}

	public int getChannelId() {
		return channelId;
	}

	public int getDamageValue() {
		return damageValue;
	}

	public List<FriedNian> getTopList() {
		return topList;
	}

	public int getUserId() {
		return userId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setDamageValue(int damageValue) {
		this.damageValue = damageValue;
	}

	public void setTopList(List<FriedNian> topList) {
		this.topList = topList;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	

}
