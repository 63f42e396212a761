/*
 * Holds one task reward item filled in place from an IoBuffer by encode; getters return 0 or null
 * until encode has run.
 */
package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

/**
 * 任务奖励道具
 */
public class TaskGift {

	private int id; // 道具id
	private String giftName; // 道具名称
	private int num; // 数量

	/**
	 * Reads id, name, then count.
	 */
	public void encode(IoBuffer buffer) {
		// Fields are read in sequence from the buffer's current position, so it must sit at this
		// item's start.
		id = buffer.getInt();
		giftName = buffer.getString();
		num = buffer.getInt();
	}

	public String getGiftName() {
		return giftName;
	}

	public int getId() {
		return id;
	}

	public int getNum() {
		return num;
	}

	@Override
	public String toString() {
		return "TaskGift [id=" + id + ", giftName=" + giftName + ", num=" + num + "]";
	}

}
