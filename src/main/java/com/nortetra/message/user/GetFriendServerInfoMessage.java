/*
 * Sends the user and game ids and reads back a counted list of UserServerData entries, each of
 * which reads its own fields from the buffer.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetFriendServerInfoMessage extends AbstractMessage {
	int userId;
	int gameId;
	/**
	 * Appended to by encode and never cleared there; setListUserServerData replaces the whole
	 * list.
	 */
	List<UserServerData> listUserServerData = new ArrayList<UserServerData>();

	public GetFriendServerInfoMessage() {
		super(120);
	}

	public void decode(Map<String, Object> msgMap) {
		// The ids go in as Integer objects rather than strings.
		msgMap.put("userId", userId);
		msgMap.put("gameId", gameId);
	}

	public void encode(IoBuffer buff) {
		// A count of zero or less leaves the list as it was.
		int size = buff.getInt();
		for (int i = 0; i < size; i++) {
			UserServerData data = new UserServerData();
			data.encode(buff);
			listUserServerData.add(data);
		}
	}

	public int getGameId() {
		return gameId;
	}

	public List<UserServerData> getListUserServerData() {
		return listUserServerData;
	}

	public int getUserId() {
		return userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setListUserServerData(List<UserServerData> listUserServerData) {
		this.listUserServerData = listUserServerData;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
