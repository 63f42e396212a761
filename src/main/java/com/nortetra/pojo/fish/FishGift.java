/*
 * Holds one fish-game prize filled in place from an IoBuffer by init; getters return 0 or null
 * until init has run.
 */
package com.nortetra.pojo.fish;

import com.nortetra.io.IoBuffer;

/**
 * 捕鱼奖品
 */
public class FishGift {

	private int id; // 奖品id
	private String giftName; // 奖品名称
	private int num; // 数量

	/**
	 * Reads id, name, then count.
	 */
	public void init(IoBuffer data) {
		// Fields are read in sequence from the buffer's current position, so it must sit at this
		// prize's start.
		this.id = data.getInt();
		this.giftName = data.getString();
		this.num = data.getInt();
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
		return "FishGift [id=" + id + ", giftName=" + giftName + ", num=" + num + "]";
	}

}
