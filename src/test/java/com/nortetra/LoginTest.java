/*
 * Covers the session's lifecycle: MAC login, refused login, delivery of heartbeat batches,
 * detection of dropped connections, and logout with a fresh login afterwards. The stub gives the
 * first user id 1001 and records every request by message id: 2 for login, 3 for the heartbeat, 15
 * for logout. Tests that drive the heartbeat themselves first stop the GameTaskManager timer, so
 * that only beats run by hand count.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.nortetra.action.chat.SendChatMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.manager.FriendsManager;
import com.nortetra.pojo.ChatData;
import com.nortetra.pojo.system.AddFriendSystemInfo;
import com.nortetra.timertask.GameTaskManager;
import com.nortetra.timertask.HeartBeatTask;

/** MAC login, refused login, the heartbeat and logout. */
public class LoginTest extends SessionTestBase {

	@Test
	public void loginMacSetsTheUserAndStartsTheHeartbeat() throws Exception {
		login();
		assertEquals(1001, client.getUser().getId());
		// The login request (id 2) carries the device MAC.
		assertEquals(client.getMAC(), server.lastRequest(2).get("MAC"));
		// the timer's first beat comes 5 s after login
		await(() -> server.requestCount(3) >= 1, 8000);
		// Each heartbeat (id 3) sends the MAC as its mark.
		assertEquals(client.getMAC(), server.lastRequest(3).get("mark"));
	}

	@Test
	public void refusedLoginGivesMinusOne() throws Exception {
		server.setRefuseLogin(true);
		client.callBack_LoginMac(got::add);
		client.loginMac();
		// A refused login reports a period of -1 and leaves no user set.
		assertEquals(-1L, next());
		assertNull(client.getUser());
	}

	@Test
	public void heartbeatBatchReachesEachMessagesAction() throws Exception {
		login();
		GameTaskManager.getInstance().quit();
		int me = client.getUser().getId();
		SendChatMessageAction.getInstance().setSendChatDoImpl(got::add);
		client.callBack_SystemInfo(got::add);
		client.doAlter(got::add);
		client.callBack_Dropped(() -> got.add("dropped"));
		// Only the alert (id 6) is queued explicitly. The chat from the next user and the friend
		// request come with the stub's heartbeat reply, and they reach their callbacks in this
		// order.
		server.queueBatch(6, Collections.singletonMap("alterMsg", "maintenance at noon"));
		new HeartBeatTask().run();
		ChatData chat = (ChatData) next();
		assertEquals(me + 1, chat.getSendId());
		assertEquals("hello user" + me, chat.getContent());
		assertEquals(me + 1, ((AddFriendSystemInfo) next()).getFriendId());
		assertEquals("maintenance at noon", next());
	}

	@Test
	public void droppedFiresFromTheFourthMissedBeatAndAReplyResetsTheCount() throws Exception {
		login();
		GameTaskManager.getInstance().quit();
		client.callBack_Dropped(() -> got.add("dropped"));
		// errorNum lives on a singleton, so it is reset to keep earlier tests' misses out of the
		// count.
		HeartbeatMessageAction.getInstance().errorNum = 0;
		server.setMissHeartbeats(true);
		beat(1);
		beat(2);
		beat(3);
		// Three missed beats in a row raise nothing.
		assertTrue(got.isEmpty());
		beat(4);
		assertEquals("dropped", next());
		server.setMissHeartbeats(false);
		// Once replies come back, one answered beat brings the miss count back to 0.
		beat(0);
	}

	/**
	 * The reply is handled on another thread, so this waits up to 5 s for the miss count to reach
	 * the expected value.
	 */
	private void beat(final int missed) throws InterruptedException {
		new HeartBeatTask().run();
		await(() -> HeartbeatMessageAction.getInstance().errorNum == missed, 5000);
	}

	@Test
	public void loginOutReachesTheServerAndClearsTheCaches() throws Exception {
		login();
		int me = client.getUser().getId();
		client.callBack_getFriendList(got::add);
		client.getFriendList();
		// Fills the friend cache so that logout's clearing of it can be seen.
		next();
		// Taken as a baseline so the check does not depend on earlier logout requests.
		int logouts = server.requestCount(15);
		client.loginOut();
		awaitCount(15, logouts + 1);
		assertEquals("" + me, server.lastRequest(15).get("userId"));
		assertNull(client.getUser());
		assertFalse(FriendsManager.getInstance().isInit());
		// a second logout has nothing to send
		client.loginOut();
		assertEquals(logouts + 1, server.requestCount(15));

		// After logout the client has to be initialised again before it can log in.
		client.init(server.url(), RuntimeEnvironment.getApplication());
		login();
		client.getFriendList();
		assertEquals(2, ((List<?>) next()).size());
		// The list is requested from the server a second time, which shows that logout emptied the
		// cache.
		assertEquals(2, server.requestCount(7));
	}
}
