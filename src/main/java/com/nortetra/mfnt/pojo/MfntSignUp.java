/*
 * Records a player's sign-in state: counts of normal and manual sign-ins plus a date held as a
 * string formatted by Utils. encode fills it from an IoBuffer, the inc methods raise the counters
 * by one, and reSet clears the counters and date.
 */
package com.nortetra.mfnt.pojo;

import com.nortetra.io.IoBuffer;
import com.nortetra.util.Utils;

import java.util.Date;

/**
 * 玩家签到记载类
 *
 */

public class MfntSignUp {

	int userId;
	int normal; // 正常签到次数
	int manual; // 手工簽到次数
	/**
	 * Defaults to the epoch, Date(0), formatted the same way setDate formats dates, so a new
	 * record carries that date rather than none.
	 */
	String dateString = Utils.dateToExactString(new Date(0));

	public void encode(IoBuffer in) {
		userId = in.getInt();
		normal = in.getInt();
		manual = in.getInt();
		dateString = in.getString();
	}

	public Date getDate() {
		// Parses the stored string on every call. A value given to setDateString must therefore
		// suit Utils.getExactDate.
		return Utils.getExactDate(dateString);
	}

	public String getDateString() {
		return dateString;
	}

	public int getManual() {
		return manual;
	}

	public int getNormal() {
		return normal;
	}

	public int getUserId() {
		return userId;
	}

	public void incManual() {
		// Plain int increment with no upper bound.
		manual += 1;
	}

	public void incNormal() {
		normal += 1;
	}

	/**
	 * Leaves userId untouched and restores the same defaults a new instance has.
	 */
	public void reSet() {
		normal = 0;
		manual = 0;
		dateString = Utils.dateToExactString(new Date(0));
	}

	public void setDate(Date date) {
		this.dateString = Utils.dateToExactString(date);
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	public void setManual(int manual) {
		this.manual = manual;
	}

	public void setNormal(int normal) {
		this.normal = normal;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "MfntSignUp [userId=" + userId + ", normal=" + normal
				+ ", manual=" + manual + ", dateString=" + dateString + "]";
	}

}
