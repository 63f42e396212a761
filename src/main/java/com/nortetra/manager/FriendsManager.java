/*
 * Holds the friend list in memory keyed by each friend's user id, filled by init or addFriend.
 * Deleting a friend also drops that friend's conversation from ChatManager once chats are loaded.
 */
package com.nortetra.manager;

import com.nortetra.pojo.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsManager {
	private Map<Integer, Friend> friendMap = new HashMap<Integer, Friend>();
	private static FriendsManager instance = null;
	private boolean isInit = false;

	public static FriendsManager getInstance() {
		if (instance == null) {
			instance = new FriendsManager();
		}
		return instance;
	}

	public void addFriend(Friend friend) {
		// Uses the same key as init, so adding a friend already present replaces the stored entry.
		friendMap.put(friend.getFriend().getId(), friend);
	}

	public void clear() {
		friendMap.clear();
		isInit = false;
	}

	public void deleteFriend(int id) {
		friendMap.remove(id);
		// Checked because ChatManager.deleteChat compares against the user that only initChat
		// sets.
		if (ChatManager.getInstance().isInit())
			ChatManager.getInstance().deleteChat(id);
	}

	public List<Friend> getFriendList() {
		List<Friend> friendList = new ArrayList<Friend>();
		for (Map.Entry<Integer, Friend> entry : friendMap.entrySet()) {
			friendList.add(entry.getValue());
		}
		Collections.sort(friendList, new Comparator<Friend>() {
			@Override
			public int compare(Friend first, Friend second) {
				int firstOnline = first.getFriend().getIsOnline();
				int secondOnline = second.getFriend().getIsOnline();
				// Higher isOnline values sort first; ties keep their map order because
				// Collections.sort is stable.
				return firstOnline > secondOnline ? -1 : firstOnline == secondOnline ? 0 : 1;
			}
		});
		return friendList;
	}

	public Friend getFriend(int id) {
		return friendMap.get(id);
	}

	/**
	 * Adds to any existing entries without clearing; call clear first to replace the list.
	 */
	public void init(List<Friend> friendList) {
		for (Friend friend : friendList) {
			friendMap.put(friend.getFriend().getId(), friend);
		}
		isInit = true;
	}
	public boolean isInit(){
		return isInit;
	}
}
