/*
 * Sends user id, nickname, sex, age, email and phone through decode, and reads back a state byte
 * followed, when it is 1, by the stored profile in a fixed order.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class CompleteInfoMessage extends AbstractMessage {
	private int userId;
	private String nickName;// 昵称
	private byte sex; // 性别
	private String email;// e-mail
	private int age; // 年龄
	private String phone;// 手机
	private byte state;

	public CompleteInfoMessage() {
		super(5);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
		msgMap.put("nickName", nickName);
		// Numbers go in as decimal strings, while unset strings such as email or phone go in as
		// null.
		msgMap.put("sex", sex + "");
		msgMap.put("age", age + "");
		msgMap.put("email", email);
		msgMap.put("phone", phone);
	}

	public void encode(IoBuffer buff) {
		state = buff.getByte();
		// The fields must be read in exactly this order (nickname, sex, email, age, phone) because
		// each read advances the buffer; on any other state they keep their prior values.
		if (state == 1) {
			nickName = buff.getString();
			sex = buff.getByte();
			email = buff.getString();
			age = buff.getInt();
			phone = buff.getString();
		}
	}

	public int getAge() {
		return age;
	}

	public String getEmail() {
		return email;
	}

	public String getNickName() {
		return nickName;
	}

	public String getPhone() {
		return phone;
	}

	public byte getSex() {
		return sex;
	}

	public byte getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
