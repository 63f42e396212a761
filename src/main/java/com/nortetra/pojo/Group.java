/*
 * Holds a chat group's details. init reads the id, owner id, name, introduction, maximum member
 * count, a byte type, a byte game theme and the theme-room count from the buffer. init does not
 * touch members or onlineNum; members starts as an empty list and is replaced only through
 * setMembers. toString turns type and gameTheme into text by indexing GameConstants.GROUP_TYPE and
 * GROUP_GAME_THEME.
 */
package com.nortetra.pojo;

import com.nortetra.common.GameConstants;
import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：群聊信息
 */
public class Group {

	private int id; // 群id
	private int createId; // 群主id
	private String name; // 群名称
	private int type;
	private String introduction; // 群介绍
	private int gameTheme;
	private int maxNum; // 最大成员数
	private List<UserGroup> members = new ArrayList<UserGroup>(); // 群成员
	private int themeNum; // 主题房间数
	private int onlineNum; // 主题房间在线总人数

	public int getCreateId() {
		return createId;
	}

	public int getGameTheme() {
		return gameTheme;
	}

	public int getId() {
		return id;
	}

	public String getIntroduction() {
		return introduction;
	}

	public int getMaxNum() {
		return maxNum;
	}

	public List<UserGroup> getMembers() {
		return members;
	}

	public String getName() {
		return name;
	}

	public int getThemeNum() {
		return themeNum;
	}

	public int getType() {
		return type;
	}

	public void init(IoBuffer data) {
		this.id = data.getInt();
		this.createId = data.getInt();
		this.name = data.getString();
		this.introduction = data.getString();
		this.maxNum = data.getInt();
		// type and gameTheme are byte reads placed between the int reads of maxNum and themeNum,
		// so both must stay getByte calls for themeNum to line up.
		this.type = data.getByte(); // 群类型
		this.gameTheme = data.getByte();
		this.themeNum = data.getInt();
	}

	public void setCreateId(int createId) {
		this.createId = createId;
	}

	public void setGameTheme(int gameTheme) {
		this.gameTheme = gameTheme;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setMaxNum(int maxNum) {
		this.maxNum = maxNum;
	}

	public void setMembers(List<UserGroup> members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setThemeNum(int themeNum) {
		this.themeNum = themeNum;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// type and gameTheme are used as array indexes, so any value outside either array's range,
		// negative included, makes this throw ArrayIndexOutOfBoundsException. For example, type 0
		// prints GROUP_TYPE[0].
		return "Group [id=" + id + ", createId=" + createId + ", name=" + name + ", type=" + GameConstants.GROUP_TYPE[type] + ", introduction=" + introduction + ", gameTheme="
				+ GameConstants.GROUP_GAME_THEME[gameTheme] + ", maxNum=" + maxNum + ", members=" + members + ", themeNum=" + themeNum + ", onlineNum=" + onlineNum + "]";
	}

	/**
	 * 主题房间增加或减少，更新房间数
	 * 
	 * @param themeNum
	 */
	public void updateThemeNum(int themeNum) {
		// Assigns the value passed in, the same as setThemeNum, so callers must pass the new
		// total. Passing 1 sets themeNum to 1 whatever its old value was.
		this.themeNum = themeNum;
	}

}
