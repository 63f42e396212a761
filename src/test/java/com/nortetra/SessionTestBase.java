package com.nortetra;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts each test logged out: GameClient is one object for the whole run, so a user another
 * test class logged in is still set. Also waits on what the stand-in received.
 */
public abstract class SessionTestBase extends GameServerTestBase {

	@Before
	public void startLoggedOut() throws Exception {
		// Only a logged-in user needs undoing; otherwise the test starts as it is.
		if (client.getUser() != null) {
			client.loginOut();
			// init is called again with this test's server address and application after the
			// logout.
			client.init(server.url(), RuntimeEnvironment.getApplication());
			// Waits until the server has had at least one request 15, the logout, before the test
			// sends its own.
			awaitCount(15, 1);
		}
	}

	/** Waits up to five seconds until the stand-in has had n requests with this id. */
	protected void awaitCount(final int mid, final int n) throws InterruptedException {
		await(() -> server.requestCount(mid) >= n, 5000);
	}

	protected static void await(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		// The condition is checked once more after the deadline, so a condition that turns true
		// late still passes.
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		assertTrue("waited " + millis + " ms in vain", condition.getAsBoolean());
	}
}
