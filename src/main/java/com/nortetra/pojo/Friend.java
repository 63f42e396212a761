/*
 * Links a user to one friend. initialize builds the friend's User from the buffer, then reads an
 * int count and that many int-key and string-value pairs into parameterMap, which getParameter
 * looks up. userId and friendId are not read from the buffer and come only from their setters.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.HashMap;
import java.util.Map;

public class Friend {

	private int userId;// 用户ID
	private int friendId;// 好友ID
	private User friend;// 好友数据
	/**
	 * A repeated key in the reply overwrites the earlier value. getParameter returns null for any
	 * key that was never read.
	 */
	private Map<Integer, String> parameterMap = new HashMap<Integer, String>();// 用户状态

	public User getFriend() {
		return friend;
	}

	public int getFriendId() {
		return friendId;
	}

	public String getParameter(int key) {
		return this.parameterMap.get(key);
	}

	public int getUserId() {
		return userId;
	}

	public void initialize(IoBuffer response) {
		this.friend = new User();
		// The User record must be fully consumed before the count is read, since the parameter
		// pairs follow it directly in the buffer.
		this.friend.initialize(response);
		int size = response.getInt();
		String value;
		int key;
		for (int i = 0; i < size; i++) {
			key = response.getInt();
			value = response.getString();
			parameterMap.put(key, value);
		}
	}

	public void setFriend(User friend) {
		this.friend = friend;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// friend must be set by initialize or setFriend before this call, because it is
		// dereferenced directly.
		return "Friend [" + friend.toString() + "]";
	}

}
