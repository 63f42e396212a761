/*
 * Carries message 69: decode puts the user, region and channel ids into a parameter map, and
 * encode reads a string msg followed by an int reward from the buffer.
 */
package com.nortetra.message.cs;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**消息号：69
 * 排行榜奖励
 */
public class CsRewardMessage extends AbstractMessage {
	
	private int 	region_id;
	private int 	user_id;
	private int 	channel_id;
	
	private String 	msg;
	/**
	 * msg and reward are set only by encode or their setters and are never put into the map.
	 */
	private int 	reward;
	
	public CsRewardMessage () {
		super(69);
	}
	
	public void decode(Map<String, Object> params) {
		params.put("userId", user_id);
		params.put("regionId", region_id);
		params.put("channelId", channel_id);
	}

	public void encode(IoBuffer buf) {
		// msg must be read before reward because both come in sequence from the same buffer
		// position.
		this.msg = buf.getString();
		this.reward = buf.getInt();
	}

	public String getMsg() {
		return msg;
	}

	public int getRegionId() {
		return region_id;
	}

	public int getReward() {
		return reward;
	}

	public int getUserId() {
		return user_id;
	}

	public void setChannelId(int channel_id) {
		this.channel_id = channel_id;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setRegionId(int region_id) {
		this.region_id = region_id;
	}

	public void setReward(int reward) {
		this.reward = reward;
	}

	public void setUserId(int user_id) {
		this.user_id = user_id;
	}
	
}
