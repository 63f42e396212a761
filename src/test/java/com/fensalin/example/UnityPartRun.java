/*
 * Plays the calls Unity would make against a local stub GameServer: it starts the quality plugin,
 * logs in by MAC, then starts one payment, printing each step instead of asserting. The server
 * stays up for the whole run and is stopped in the finally block even if a step throws.
 */
package com.fensalin.example;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.os.Looper;

import com.fensalin.qualityplugin.QualityPluginActivity;
import com.jallatro.pay.PayCallback;
import com.jallatro.pay.Payment;
import com.nortetra.GameClient;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.stub.GameServer;
import com.nortetra.timertask.GameTaskManager;
import com.unity3d.player.UnityPlayer;

/**
 * The example that plays Unity's part, and no more, under Robolectric (which starts the app's
 * MyApplication): mvn -B test -Dtest=UnityPartRun
 */
@RunWith(RobolectricTestRunner.class)
public class UnityPartRun {

	@Test
	public void playUnitysPart() throws Exception {
		// Port 0 is passed, and the client later gets the address from server.url() rather than
		// from a fixed one.
		GameServer server = GameServer.start(0);
		try {
			System.out.println("app started: " + RuntimeEnvironment.getApplication().getClass().getName());
			Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
			// Initialize starts its activity from this Unity activity, so it must be set before
			// Initialize is called.
			UnityPlayer.currentActivity = unity;

			QualityPluginActivity.Initialize();
			System.out.println("Initialize started "
					+ shadowOf(unity).getNextStartedActivity().getComponent().getClassName());

			GameClient client = GameClient.getInstance().init(server.url(), unity.getApplicationContext());
			// The latch lets the test wait for the login callback; the wait ends after 5 seconds
			// without failing, and its result is ignored.
			final CountDownLatch login = new CountDownLatch(1);
			client.callBack_LoginMac(new ILoginMacDo() {
				public void doLoginMac(long period) {
					System.out.println("login: period " + period + ", user " + GameClient.getInstance().getUser().getId());
					login.countDown();
				}
			});
			client.loginMac();
			login.await(5, TimeUnit.SECONDS);
			// Runs once login has finished or the wait has timed out, before payment starts.
			GameTaskManager.getInstance().quit();

			Payment payment = Payment.getInstance(unity, 0);
			// Runs the tasks queued on the main looper, so anything Payment.getInstance posted has
			// run before the user id is set and pay is called.
			shadowOf(Looper.getMainLooper()).idle();
			Payment.setUerId(String.valueOf(client.getUser().getId()));
			payment.pay(1, 0, "gold", "", new PayCallback() {
				public void payResult(int slotId, int resultCode, String resultMsg, String time, String orderId) {
					System.out.println("pay: slot " + slotId + ", code " + resultCode + ", " + resultMsg);
				}
			});
		} finally {
			server.stop();
		}
	}
}
