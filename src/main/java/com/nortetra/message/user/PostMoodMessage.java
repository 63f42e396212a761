/*
 * Sends the user id and mood text, then reads back a user id, a state byte and, only on state 1,
 * the mood string.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class PostMoodMessage extends AbstractMessage {
	private int userId;
	private String mood;
	private byte state;

	public PostMoodMessage() {
		super(12);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
		msgMap.put("mood", mood);
	}

	public void encode(IoBuffer buff) {
		userId = buff.getInt();
		state = buff.getByte();
		// On any other state, mood keeps whatever was set before, such as the text that was sent.
		if (state == 1) {
			mood = buff.getString();
		} 
	}

	public String getMood() {
		return mood;
	}

	public byte getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
