/*
 * Asks for random friend suggestions. The caller sets userId, gameId, matchType and channelId, and
 * decode copies them into the request map under the same key names. encode reads a count and then
 * that many RandFriend records, each taking an int and two strings from the shared buffer. Records
 * therefore sit back to back, and each read must consume exactly one record's fields.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.newfj.pojo.RandFriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述：随机获取好友消息
 */
public class RandFriendMessage extends AbstractMessage {

	private int userId; // 用户id
	private int gameId; // 游戏id
	private int matchType; // 赛事id
	private int channelId; // 渠道id
	/**
	 * The list is created at construction so encode can append to it without a null check. A list
	 * passed to setFriendList becomes the one encode appends to.
	 */
	private List<RandFriend> friendList = new ArrayList<RandFriend>(); // 好友信息列表

	public RandFriendMessage() {
		super(130);
	}

	@Override
	public void decode(Map<String, Object> request) {
		request.put("userId", userId);
		request.put("gameId", gameId);
		request.put("matchType", matchType);
		request.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer response) {
		// A count of 0 leaves friendList empty. A count of 2 makes the loop read two records of
		// int, string, string in turn.
		int size = response.getInt();
		for (int i = 0; i < size; i++) {
			RandFriend friend = new RandFriend();
			friend.encode(response);
			friendList.add(friend);
		}
	}

	public int getChannelId() {
		return channelId;
	}

	public List<RandFriend> getFriendList() {
		return friendList;
	}

	public int getGameId() {
		return gameId;
	}

	public int getMatchType() {
		return matchType;
	}

	public int getUserId() {
		return userId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setFriendList(List<RandFriend> friendList) {
		this.friendList = friendList;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
