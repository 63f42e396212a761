package com.nortetra.mfnt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.nortetra.stub.GameServer;
import com.nortetra.timertask.GameTaskManager;

/**
 * The start for MfntManager.main, the SDK's demo (log in, then exchange a code). Its path reads
 * android.os.Build, so it runs under Robolectric, against the game-server stand-in:
 * mvn -B test -Dtest=MfntManagerRun
 */
@RunWith(RobolectricTestRunner.class)
public class MfntManagerRun {

	@Test
	public void runMain() throws Exception {
		GameServer server = GameServer.start(0);
		System.setProperty("mfnt.url", server.url());
		try {
			MfntManager.main(new String[0]);
			// The exchange reply comes back on the SDK's pool thread.
			Thread.sleep(2000);
		} finally {
			GameTaskManager.getInstance().quit();
			server.stop();
		}
	}
}
