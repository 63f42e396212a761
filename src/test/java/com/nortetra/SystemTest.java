/*
 * Checks general GameClient behaviour against the test GameServer, with each test starting logged
 * out through SessionTestBase. Calls with no reply callback are awaited by request count, and
 * callbacks pass their results to got by method reference.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.nortetra.client.NewHttpClientManager;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.stub.GameServer;

/** Server time, logs, network errors, requests while logged out, unknown replies. */
public class SystemTest extends SessionTestBase {

	@Test
	public void serverTimeReachesTheGame() throws Exception {
		client.callBack_ServerTime(got::add);
		long before = System.currentTimeMillis();
		client.getServerTime();
		long time = (Long) next();
		// The reply time must lie between clock readings taken before the call and after the
		// reply.
		assertTrue(time >= before && time <= System.currentTimeMillis());
	}

	@Test
	public void logActionSendsItsFields() throws Exception {
		client.logAction("click", "1.2", "opened the shop");
		// logAction has no callback, so the test waits until request 58 is recorded.
		awaitCount(58, 1);
		Map<String, String> sent = server.lastRequest(58);
		assertEquals("click", sent.get("type"));
		assertEquals("1.2", sent.get("version"));
		assertEquals("opened the shop", sent.get("log"));
	}

	@Test
	public void networkErrorNamesTheMessageWhenTheServerIsDown() throws Exception {
		client.doNetWorkError(got::add);
		// With the server stopped, getServerTime cannot connect, and the error callback receives
		// its message id, 63.
		server.stop();
		client.getServerTime();
		// the logout that started this test logged out may still be waiting for its reply
		Object id = next();
		if (Integer.valueOf(15).equals(id)) {
			id = next();
		}
		assertEquals(63, id);
	}

	@Test
	public void requestNeedingAUserLogsInByMacInsteadWhileLoggedOut() throws Exception {
		client.callBack_LoginMac(got::add);
		client.addFriend(1234);
		// addFriend does not go out. A mac login runs instead: its callback gets
		// GameServer.PERIOD, a user is set, and no request 8 is recorded.
		assertEquals(GameServer.PERIOD, next());
		assertNotNull(client.getUser());
		assertEquals(0, server.requestCount(8));
	}

	@Test
	public void replyWithAnUnknownIdIsDropped() throws Exception {
		client.doNetWorkError(got::add);
		client.callBack_ServerTime(got::add);
		NewHttpClientManager.getInstance().sendMsg(new AbstractMessage(999) {
			public void decode(Map<String, Object> data) {
			}

			// If the client ever called encode, "read" would land in got and the final empty check
			// would fail.
			public void encode(IoBuffer buff) {
				got.add("read");
			}
		});
		awaitCount(999, 1);
		// one more round trip: by its reply the unknown one has long been handled
		client.getServerTime();
		assertTrue(next() instanceof Long);
		assertTrue("nothing else came: " + got, got.isEmpty());
	}
}
