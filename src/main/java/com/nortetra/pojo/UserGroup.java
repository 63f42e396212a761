/*
 * Links a user to a group with a post type and an online state, decoded in one of two layouts.
 * init reads the group's record via Group.init followed by a post-type byte. initMember reads a
 * member entry that embeds a full User record only when the member is online.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/** 用户群组
 */
public class UserGroup {
	/** 用户ID */
	private int userId;
	/** 用户昵称 */
	private String nickName;
	/** 用户 */
	private User user;
	/** 群组 */
	private Group group = new Group();
	/** 职位类型 */
	private int postType;
	/** 在线状态 */
	private int isOnline = 0;

	public Group getGroup() {
		return group;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPostType() {
		return postType;
	}

	public User getUser() {
		return user;
	}

	public int getUserId() {
		return userId;
	}

	public void init(IoBuffer ib){
		group.init(ib);
		postType = ib.getByte();
	}

	public void initMember(IoBuffer ib){
		userId = ib.getInt();
		nickName = ib.getString();
		postType = ib.getByte();
		isOnline = ib.getByte();
		// Only the value 1 means a User record follows in the buffer. Otherwise nothing more is
		// read, and user keeps its previous value, which is null on a fresh object.
		if (isOnline == 1) {
			user = new User();
			user.initialize(ib);
		}
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("UserGroup [userId=" + userId);
		sb.append(", nickName=" + nickName);
		sb.append(", user=" + user);
		sb.append(", group=" + group);
		sb.append(", postType=" + postType);
		sb.append(", isOnline=" + isOnline + "]");
		return sb.toString();
	}
}
