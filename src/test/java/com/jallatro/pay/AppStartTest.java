/*
 * Checks that the Robolectric application is MyApplication and that its start set up GameClient,
 * MessageManager and LogDB on the application context. The server URL comes from the assets unless
 * the server.url system property replaces it. The second test sets that property and runs
 * AppInitializer.init again. In finally it restores both the property and the initialisation, so
 * tests that follow see the normal start.
 */
package com.jallatro.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jallatro.client.LogDB;
import com.jallatro.client.MessageManager;
import com.nortetra.GameClient;

/**
 * The app's start (MyApplication -> AppInitializer). Also the README's runner of the start:
 * -Dserver.url=... points the game client at another server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	private static final String ASSET_URL = "http://203.0.113.10:8080/client/index.jsp";

	@Test
	public void appStartsFromTheAssets() {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MyApplication);
		GameClient client = GameClient.getInstance();
		assertSame(app, client.getContext());
		// The expected URL follows server.url when it is given, so this test passes whichever
		// server the run points at.
		assertEquals(System.getProperty("server.url", ASSET_URL), client.getURL());
		assertEquals(1035, client.GAME_ID);
		assertEquals(1, client.APP_ID);
		assertSame(app, MessageManager.getInstance().getContext());
		assertTrue("LogDB's store opens", LogDB.getInstance().isWork);
		// The printed line reports the values actually in use, for runs started to check the app's
		// start.
		System.out.println("app started: server " + client.getURL() + ", game " + client.GAME_ID
				+ ", channel " + client.APP_ID + ", stats client and LogDB ready");
	}

	@Test
	public void serverUrlSettingReplacesTheAssetsUrl() {
		String before = System.getProperty("server.url");
		System.setProperty("server.url", "http://127.0.0.1:9/client/index.jsp");
		try {
			AppInitializer.getInstance().init(RuntimeEnvironment.getApplication());
			assertEquals("http://127.0.0.1:9/client/index.jsp", GameClient.getInstance().getURL());
		} finally {
			if (before == null) {
				System.clearProperty("server.url");
			} else {
				System.setProperty("server.url", before);
			}
			// init runs again after the property is restored, which puts GameClient's URL back for
			// later tests.
			AppInitializer.getInstance().init(RuntimeEnvironment.getApplication());
		}
	}
}
