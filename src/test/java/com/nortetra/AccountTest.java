/*
 * Runs GameClient's account calls against SessionTestBase's server. Each callback adds to got, and
 * next() takes the next value from it. server.lastRequest(n) and requestCount(n) read what was
 * sent under message number n. The tests cover sign-up, filling in and changing the user's info,
 * reading user details, and the per-game data the server keeps for the user and for friends.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.nortetra.pojo.SignUpInfo;
import com.nortetra.pojo.User;
import com.nortetra.pojo.UserServerData;

/** Sign-up, the user's info and details, and the game data kept on the server. */
public class AccountTest extends SessionTestBase {

	@Test
	public void signUpHandsTheSignUpInfoToTheGame() throws Exception {
		client.callBack_SignUp(got::add);
		client.signUp();
		SignUpInfo info = (SignUpInfo) next();
		assertEquals(client.GAME_ID, info.getGameId());
		assertEquals(1, info.getTotalNum());
		// The MAC sent with message 57 is the client's own.
		assertEquals(client.getMAC(), server.lastRequest(57).get("mac"));
	}

	@Test
	public void completeInfoIsSentOnlyWhenTheInfoDiffers() throws Exception {
		login();
		User user = client.getUser();
		client.callBack_CompleteInfo(got::add);
		// completeInfo updates the local User as well as sending, as the nickname and age checks
		// show.
		client.completeInfo("ann", 0, 30, "ann@example.com", "555");
		assertEquals(1, next());
		assertEquals("ann", user.getNickname());
		assertEquals(30, user.getAge());

		client.callBack_UpdateNickName(got::add);
		client.updateNickName("ann");
		client.updateNickName("bob");
		assertEquals(1, next());
		// Message 5 was sent twice (completeInfo and "bob"), so updating to the unchanged name
		// "ann" sent nothing.
		assertEquals(2, server.requestCount(5));
		Map<String, String> sent = server.lastRequest(5);
		assertEquals("bob", sent.get("nickName"));
		// The other fields come from the stored user, so the email and age set by completeInfo go
		// out with the new name.
		assertEquals("ann@example.com", sent.get("email"));
		assertEquals("30", sent.get("age"));
		assertEquals("bob", user.getNickname());
	}

	@Test
	public void userDetailFillsInTheOwnUserOrGivesAnotherOrNull() throws Exception {
		login();
		User me = client.getUser();
		int other = server.addUser("other-phone");
		client.callBack_GetUserDetail(u -> got.add(u == null ? "none" : u));
		client.getUserDetail(me.getId());
		// For the own id the callback gets the same User object, now filled in with details such
		// as the password.
		assertSame(me, next());
		assertEquals("123456", me.getPassword());
		client.getUserDetail(other);
		assertEquals("user" + other, ((User) next()).getNickname());
		// An id the server does not know gives null, which the callback turns into "none".
		client.getUserDetail(424242);
		assertEquals("none", next());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void serverInfoIsStoredReadBackAndListedForFriends() throws Exception {
		login();
		int me = client.getUser().getId();
		client.callBack_getUserServerInfo(got::add);
		// The four strings are stored and read back as user info, props, checkpoint and extra
		// info, in that order.
		client.updateUserServerInfo("{user}", "{props}", "{bar}", "{more}");
		next();
		client.getUserServerInfo(me);
		UserServerData data = (UserServerData) next();
		assertNull(server.lastRequest(110).get("ui"));
		assertEquals("{user}", data.getUserInfo());
		assertEquals("{props}", data.getPropsInfo());
		assertEquals("{bar}", data.getCheckpointInfo());
		assertEquals("{more}", data.getExpandInfo());

		client.callBack_getFriendServerInfo(got::add);
		client.getFriendServerInfo();
		List<UserServerData> friends = (List<UserServerData>) next();
		// Two friends' records come back: the first belongs to user me + 1, and each carries this
		// game's id.
		assertEquals(2, friends.size());
		assertEquals(me + 1, friends.get(0).getUserId());
		assertEquals(client.GAME_ID, friends.get(1).getGameId());
	}
}
