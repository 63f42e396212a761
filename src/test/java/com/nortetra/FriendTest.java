/*
 * Checks GameClient's friend calls against the GameServer stub. Each test logs in, registers a
 * callback that pushes its result into the inherited got queue, makes a call, and reads results in
 * order with next(). The assertions cover both what the callbacks receive and what the stub
 * recorded for each message id: 8 to add a friend, 7 for the friend list and 130 for match
 * players. Stub users get ids relative to the logged-in user, and the helpers reduce lists to id
 * sets so that order never matters.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.nortetra.newfj.pojo.RandFriend;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;
import com.nortetra.stub.GameServer;

/** Adding, confirming, deleting, finding and listing friends, and friend suggestions. */
public class FriendTest extends SessionTestBase {

	@Test
	public void addFriendRefusesOneselfLocallyAndSendsOthers() throws Exception {
		login();
		int other = server.addUser("other-phone");
		client.callBack_AddFriend(got::add);
		client.addFriend(client.getUser().getId());
		client.addFriend(other);
		assertEquals((byte) 1, next());
		// Only one request with id 8 reaches the server, and it carries the other user's id, so
		// the add for one's own id is never sent.
		assertEquals(1, server.requestCount(8));
		assertEquals("" + other, server.lastRequest(8).get("friendId"));
	}

	@Test
	public void friendListIsCachedAndFollowsConfirmAndDelete() throws Exception {
		login();
		int me = client.getUser().getId();
		client.callBack_getFriendList(list -> got.add(friendIds(list)));
		client.callBack_ConfirmAddFriend((state, msg) -> got.add(state + " " + msg));
		client.callBack_DeleteFriend(got::add);
		client.getFriendList();
		// For a fresh login, the stub's friend list is the two users after me.
		assertEquals(ids(me + 1, me + 2), next());

		// Agreeing gives state 1 and an "added" message. Refusing gives state 0, and the refused
		// id never joins the list.
		client.confirmAddFriend(me + 5, true);
		assertEquals("1 friend " + (me + 5) + " added", next());
		client.confirmAddFriend(me + 6, false);
		assertEquals("0 friend " + (me + 6) + " refused", next());
		client.deleteFriend(me + 1);
		assertEquals((byte) 1, next());

		client.getFriendList();
		// The list now reflects the confirm and the delete, yet id 7 was requested only once, so
		// the second call is answered from the local cache.
		assertEquals(ids(me + 2, me + 5), next());
		assertEquals(1, server.requestCount(7));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void findFriendGivesTheUserWithThatId() throws Exception {
		login();
		int other = server.addUser("other-phone");
		client.callBack_FindFriend(got::add);
		client.findFriend(other);
		List<User> found = (List<User>) next();
		assertEquals(1, found.size());
		assertEquals("user" + other, found.get(0).getNickname());
	}

	@Test
	public void randomAndCityFriendsReachTheirOwnCallbacks() throws Exception {
		login();
		int me = client.getUser().getId();
		client.callBack_doRandomFriend(list -> got.add("random " + userIds(list)));
		client.callBack_CityFriend(list -> got.add("city " + userIds(list)));
		client.randomFriend();
		assertEquals("random " + ids(me + 1, me + 2), next());
		client.cityFriend();
		assertEquals("city " + ids(me + 3, me + 4), next());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void getRandFriendsListsPlayersForTheMatch() throws Exception {
		client.callBack_getRandFriends(got::add);
		// before login it logs in first, as the other user methods do
		client.callBack_LoginMac(got::add);
		// Without a session, the first value comes from the login callback (its period), not from
		// the friends callback. Only the second call yields the list.
		client.getRandFriends(7);
		assertEquals(GameServer.PERIOD, next());
		client.getRandFriends(7);
		List<RandFriend> list = (List<RandFriend>) next();
		assertEquals(2, list.size());
		assertEquals(client.getUser().getId() + 1, list.get(0).getUserId());
		// The match type is sent as a decimal string field.
		assertEquals("7", server.lastRequest(130).get("matchType"));
	}

	/**
	 * A set, so comparisons ignore the order in which the server lists users.
	 */
	private static Set<Integer> ids(Integer... ids) {
		return new HashSet<Integer>(Arrays.asList(ids));
	}

	/**
	 * Each Friend wraps the befriended user, and only that user's id is kept.
	 */
	private static Set<Integer> friendIds(List<Friend> friends) {
		Set<Integer> ids = new HashSet<Integer>();
		for (Friend f : friends) {
			ids.add(f.getFriend().getId());
		}
		return ids;
	}

	private static Set<Integer> userIds(List<User> users) {
		Set<Integer> ids = new HashSet<Integer>();
		for (User u : users) {
			ids.add(u.getId());
		}
		return ids;
	}
}
