/*
 * Keeps chat messages in memory grouped by the other party's id, one list per conversation in
 * arrival order. initChat must run before addChat or deleteChat, since it supplies the current
 * user whose id both compare against.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.ChatData;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {
	private Map<Integer, List<ChatData>> chatMap = new HashMap<Integer, List<ChatData>>();
	private User user;
	private static ChatManager instance = null;
	private boolean isInit = false;

	public static ChatManager getInstance() {
		if (instance == null)
			instance = new ChatManager();
		return instance;
	}

	public void addChat(ChatData chat) {
		/** 拿到防守方id **/
		int defendId = 0;
		// The other party is the sender when the current user received the message, else the
		// receiver; with user 5, a message from 9 to 5 is filed under 9.
		if (chat.getReceiveId() == user.getId()) {
			defendId = chat.getSendId();
		} else {
			defendId = chat.getReceiveId();
		}
		List<ChatData> chatList = chatMap.get(defendId);
		if (chatList == null) {
			chatList = new ArrayList<ChatData>();
			chatMap.put(defendId, chatList);
		}
		chatList.add(chat);
	}

	public void clear() {
		chatMap.clear();
		isInit = false;
	}

	public void deleteChat(int friendId) {
		// Passing the current user's own id clears every conversation instead of one.
		if (friendId == user.getId())
			chatMap.clear();
		else
			chatMap.remove(friendId);
	}

	public List<ChatData> getFriendChat(int defendId) {
		if (chatMap.containsKey(defendId))
			return chatMap.get(defendId);
		return new ArrayList<ChatData>();
	}

	public List<ChatData> getMyChat() {
		List<ChatData> myChatList = new ArrayList<ChatData>();
		for (Map.Entry<Integer, List<ChatData>> entry : chatMap.entrySet()) {
			List<ChatData> chatList = entry.getValue();
			// The last element is the newest message, so the result holds one latest message per
			// conversation.
			ChatData chat = chatList.get(chatList.size() - 1);
			myChatList.add(chat);
		}
		return myChatList;
	}

	public void initChat(Map<Integer, List<ChatData>> chatMap) {
		this.chatMap = chatMap;
		user = GameClient.getInstance().getUser();
		isInit = true;
	}
	public boolean isInit(){
		return isInit;
	}
}
