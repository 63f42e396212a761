/*
 * Holds a user's profile and status, filled by one of two buffer decoders with different layouts.
 * initDetail reads account details including password, email and phone, while initialize reads a
 * presence record with login type, mac, location and game status. Both append the played-game ids
 * that end each record to playGameList without clearing it. infoIsSame and moodIsSame compare
 * incoming values with the stored ones.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

/** 用户类
 */
public class User {
	/** 用户ID */
	private int id;
	/** 机器码 */
	private String mac;
	/** 用户密码 */
	private String password;
	/** 用户昵称 */
	private String nickname;
	/** 用户性别 */
	private byte sex;
	/** 用户年龄 */
	private int age;
	/** 所在地 */
	private String location;
	/** 头像地址 */
	private String avatarImg;
	/** 积分 */
	private int point;
	/** 电话 */
	private String phone;
	/** 邮箱 */
	private String email;
	/** 登录类型 */
	private byte loginType = -1;
	/** 在线状态 0已离线 1在线*/
	private int isOnline = 0;
	/** 心情 */
	private String mood;
	/** 玩过的游戏类型列表 */
	private List<Integer> playGameList = new ArrayList<Integer>();
	/** 游戏状态 0游戏中 1空闲 */
	private int gameStatus = 1;
	/** 显示信息 */
	private String showInfo;
	/** 玩的游戏ID */
	private int gameId;

	public int getAge() {
		return age;
	}

	public String getAvatarImg() {
		return avatarImg;
	}

	public String getEmail() {
		return email;
	}

	public int getGameId() {
		return gameId;
	}

	public int getId() {
		return id;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public String getLocation() {
		return location;
	}

	public byte getLoginType() {
		return loginType;
	}

	public String getMac() {
		return mac;
	}

	public String getMood() {
		return mood;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPassword() {
		return password;
	}

	public String getPhone() {
		return phone;
	}

	public List<Integer> getPlayGameList() {
		return playGameList;
	}

	public int getPoint() {
		return point;
	}

	public byte getSex() {
		return sex;
	}

	public String getShowInfo() {
		return showInfo;
	}

	/**
	 * Returns true only when all five values match. It calls equals on the arguments, so a null
	 * argument throws NullPointerException, while a null stored field just yields false. The int
	 * sex is compared with the widened byte field, so a stored -1 matches -1 but not 255.
	 */
	public boolean infoIsSame(String nickname, int sex, int age, String email, String phone) {
		if (nickname.equals(this.nickname) && sex == this.sex
				&& age == this.age && email.equals(this.email)
				&& phone.equals(this.phone))
			return true;
		else
			return false;
	}

	/**
	 * Reads in a fixed order: id, nickname, password, email, a sex byte, mood, an online byte,
	 * phone, an int age, then a count and that many game ids. The order must match the sender
	 * because each read advances the buffer.
	 */
	public void initDetail(IoBuffer ib) {
		id = ib.getInt();
		nickname = ib.getString();
		password = ib.getString();
		email = ib.getString();
		sex = ib.getByte();
		mood = ib.getString();
		// The online flag arrives as one byte and is widened into the int field.
		isOnline = ib.getByte();
		phone = ib.getString();
		age = ib.getInt();

		int size = ib.getInt();
		for (int i = 0; i < size; i++) {
			playGameList.add(ib.getInt());
		}
	}

	public void initialize(IoBuffer ib){
		id = ib.getInt();
		nickname = ib.getString();
		loginType = ib.getByte();
		isOnline = ib.getByte();
		mac = ib.getString();
		mood = ib.getString();
		location = ib.getString();
		sex = ib.getByte();
		age = ib.getInt();
		// gameStatus decides the rest of the layout: 0 means an extra string for showInfo follows.
		// Any other value reads nothing and reuses mood as showInfo.
		gameStatus = ib.getByte();
		if (gameStatus == 0) {
			showInfo = ib.getString();
		} else {
			showInfo = mood;
		}
		// Example: a count of 2 followed by the ints 3 and 5 appends 3 and 5. A count of 0 or less
		// reads nothing.
		int size = ib.getInt();
		for (int i = 0; i < size; i++) {
			playGameList.add(ib.getInt());
		}
	}

	/**
	 * Calls equals on the argument, so passing null throws NullPointerException, while a null
	 * stored mood just gives false.
	 */
	public boolean moodIsSame(String mood) {
		if (mood.equals(this.mood))
			return true;
		else
			return false;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	/** 0游戏中 1空闲 */
	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public void setLocation(String location) {
		this.location = location;		
	}

	public void setLoginType(byte loginType) {
		this.loginType = loginType;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("User [id=" + id);
		sb.append(", mac=" + mac);
		sb.append(", password=" + password);
		sb.append(", nickname=" + nickname);
		sb.append(", sex=" + sex);
		sb.append(", age=" + age);
		sb.append(", location=" + location);
		sb.append(", avatarImg=" + avatarImg);
		sb.append(", point=" + point);
		sb.append(", phone=" + phone);
		sb.append(", email=" + email);
		sb.append(", loginType=" + loginType);
		sb.append(", isOnline=" + isOnline);
		sb.append(", mood=" + mood);
		sb.append(", playGameList=" + playGameList);
		sb.append(", gameStatus=" + gameStatus);
		sb.append(", showInfo=" + showInfo + "]");
		return sb.toString();
	}
}
