package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Application;

import com.nortetra.client.NewHttpClientManager;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.message.AbstractMessage;
import com.nortetra.stub.GameServer;
import com.nortetra.timertask.GameTaskManager;

/**
 * Starts the game-server stand-in, points GameClient at it as the game does, and collects what
 * the callbacks receive (they run on the SDK's pool threads).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameServerTestBase {

	protected GameServer server;
	protected GameClient client;
	/**
	 * Callbacks arrive on pool threads, so values are handed over through a blocking queue that
	 * the test thread polls.
	 */
	protected final BlockingQueue<Object> got = new LinkedBlockingQueue<Object>();

	@Before
	public void startServer() throws Exception {
		server = GameServer.start(0);
		Application app = RuntimeEnvironment.getApplication();
		// Granted before init so that GameClient is set up with the permission already in place.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// GameClient is a single instance, so each test points it at that test's server.
		client = GameClient.getInstance().init(server.url(), app);
	}

	@After
	public void stopServer() {
		// Stops the heartbeat timer started at login before the server goes away.
		GameTaskManager.getInstance().quit();
		server.stop();
	}

	/** The next value a callback handed over, waiting up to five seconds for it. */
	protected Object next() throws InterruptedException {
		// A missing callback fails the test after five seconds instead of hanging it.
		Object value = got.poll(5, TimeUnit.SECONDS);
		assertNotNull("no callback came", value);
		return value;
	}

	/** Logs in by MAC and waits until the user is set. */
	protected void login() throws InterruptedException {
		client.callBack_LoginMac(new ILoginMacDo() {
			public void doLoginMac(long period) {
				got.add(period);
			}
		});
		client.loginMac();
		// A successful login hands GameServer.PERIOD to the callback. A refused one hands over -1.
		assertEquals(GameServer.PERIOD, next());
	}

	/** Sends a message the way a game sends one that has no GameClient method. */
	protected static void send(AbstractMessage message) {
		NewHttpClientManager.getInstance().sendMsg(message);
	}

	/** Name, value pairs as a map, e.g. the fields of a message queued for a heartbeat batch. */
	protected static Map<String, String> fields(String... kv) {
		Map<String, String> map = new HashMap<String, String>();
		// Pairs are read two at a time, so an odd count throws on the last name. A repeated name
		// keeps its later value.
		for (int i = 0; i < kv.length; i += 2) {
			map.put(kv[i], kv[i + 1]);
		}
		return map;
	}
}
