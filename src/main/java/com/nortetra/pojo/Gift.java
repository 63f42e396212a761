/*
 * Describes one gift. init reads an int id and a name string from the buffer. probability is not
 * read there, so it stays 0.0 until setProbability is called.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：礼物类
 */
public class Gift {

	private int id;
	private String giftName;
	private double probability; // 获得概率

	public String getGiftName() {
		return giftName;
	}

	public int getId() {
		return id;
	}

	public double getProbability() {
		return probability;
	}

	public void init(IoBuffer data) {
		this.id = data.getInt();
		this.giftName = data.getString();
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setProbability(double probability) {
		this.probability = probability;
	}

	@Override
	public String toString() {
		return "Gift [id=" + id + ", giftName=" + giftName + ", probability=" + probability + "]";
	}

}
