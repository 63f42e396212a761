/*
 * Exercises Payment through getInstance and pay, with Ct189Payment as the billing channel; each
 * PayCallback result is recorded as "slot:code:message". getInstance stores settings and SIM state
 * at once but installs the channel only in a task posted to the main looper. For that reason
 * open() idles the looper before any pay. The tests cover that setup, the pay code and dialog, and
 * the throttle that refuses a pay too soon after the last one; updatePayTimes moves the last pay
 * time. setUp clears Payment's static instance and Ct189Payment's static answer and last call so
 * that each test starts fresh.
 */
package com.jallatro.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.jallatro.pay.ct189.Ct189Payment;

/** Payment as the game calls it, with the billing stand-in as its channel. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	private Activity activity;
	private final List<String> results = new ArrayList<String>();
	private final PayCallback cb = new PayCallback() {
		@Override
		public void payResult(int slotId, int resultCode, String resultMsg, String time, String orderId) {
			results.add(slotId + ":" + resultCode + ":" + resultMsg);
		}
	};

	@Before
	public void setUp() {
		// Payment.instance is static; without clearing it, getInstance would return the previous
		// test's object, tied to an old activity.
		Payment.instance = null;
		Payment.setUerId("u1");
		Ct189Payment.setAnswerPaid(false);
		Ct189Payment.last = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** getInstance, then the posted task that installs the channel. */
	private Payment open() {
		Payment p = Payment.getInstance(activity, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return p;
	}

	private String last() {
		return results.get(results.size() - 1);
	}

	@Test
	public void getInstanceSetsUpOnceAndInstallsTheChannelWhenThePostedTaskRuns() {
		Payment p = Payment.getInstance(activity, 0);
		SharedPreferences sp = activity.getSharedPreferences("xo_pay", Context.MODE_PRIVATE);
		assertEquals("1", sp.getString("appid", null));
		assertEquals(activity.getClass().getName(), sp.getString("activity", null));
		assertEquals(0, p.imsiType);
		assertTrue(p.simCardReady);
		assertEquals(0, Payment.imsiState);
		assertEquals("1", Payment.channelCode);
		assertNull("hidden config not loaded", Payment.config);
		p.pay(1, 0, "gold", "", cb);
		// The posted task has not run yet, so no channel is installed and pay answers at once with
		// code 2.
		assertEquals("1:2:计费对象获取失败！", last());
		shadowOf(Looper.getMainLooper()).idle();
		p.pay(1, 0, "gold", "", cb);
		// Once the looper has run, the channel answers; by default it answers code 1.
		assertEquals("1:1:未支付", last());
		// A later call with another activity and type returns the same object, so settings from
		// the first call stay.
		assertSame(p, Payment.getInstance(Robolectric.buildActivity(Activity.class).get(), 1));
	}

	@Test
	public void payShowsTheDialogChoosesThePayCodeAndTheAnswerClosesIt() {
		Payment p = open();
		p.pay(2, 5, "gold", "255", cb);
		assertEquals("2:1:未支付", last());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ProgressDialog);
		// The progress dialog was created but is already closed, because the channel's answer came
		// before pay returned.
		assertFalse(dialog.isShowing());
		assertEquals(5, Ct189Payment.last.payType);
		assertEquals("255", Ct189Payment.last.payCode);
		// updatePayTimes(0) moves the last pay time far into the past, so the next pay passes the
		// throttle.
		p.updatePayTimes(0);
		p.pay(2, 5, "gold", "", cb);
		// With an empty pay code, the appid is sent as the pay code instead.
		assertEquals(Payment.getAppid(), Ct189Payment.last.payCode);
		Ct189Payment.setAnswerPaid(true);
		p.updatePayTimes(0);
		p.pay(2, 5, "gold", "", cb);
		assertEquals("2:0:支付成功", last());
	}

	@Test
	public void firstCarrierGetsAHexPayCodeAndNoThrottle() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimOperator("46000");
		Payment p = open();
		assertEquals(1, p.imsiType);
		p.pay(1, 0, "gold", "255", cb);
		// With this SIM operator, imsiType is 1 and the pay code "255" is sent in hex as "ff"; the
		// quick repeat pays below are not throttled.
		assertEquals("ff", Ct189Payment.last.payCode);
		p.pay(1, 0, "gold", "255", cb);
		p.pay(1, 0, "gem", "255", cb);
		assertEquals("[1:1:未支付, 1:1:未支付, 1:1:未支付]", results.toString());
	}

	@Test
	public void throttleRefusesPaysTooSoonAndARefusalDoesNotMoveIt() throws Exception {
		Payment p = open();
		p.pay(1, 0, "gold", "", cb);
		p.pay(1, 0, "gold", "", cb);
		// Code 3 is the throttle refusal; it applies whatever the item or type, and refused pays
		// do not move the last pay time.
		assertEquals("1:3:计费失败,时间间隔小于1秒！", last());
		p.pay(1, 0, "gem", "", cb);
		assertEquals("1:3:计费失败,时间间隔小于1秒！", last());
		p.pay(1, 1, "gold", "", cb);
		assertEquals("1:3:计费失败,时间间隔小于1秒！", last());
		// 900 ms ago is inside the one-second window; after a 150 ms sleep the same time is past
		// it, so that pay goes on.
		p.updatePayTimes(System.currentTimeMillis() - 900);
		p.pay(1, 0, "gold", "", cb);
		assertEquals("1:3:计费失败,时间间隔小于1秒！", last());
		Thread.sleep(150);
		p.pay(1, 0, "gold", "", cb);
		assertEquals("1:1:未支付", last());
	}

	@Test
	public void intervalTextRecordPayTimeAndAFreshDialogEachPay() {
		Payment p = open();
		p.pay(1, 0, "gold", "", cb);
		// With a 30-second interval set, a pay 5 s after the last is refused for "gold", while
		// "gem" goes through because 5 s already clears the one-second rule.
		p.setPayTimeInterval30s(30000);
		p.updatePayTimes(System.currentTimeMillis() - 5000);
		p.pay(1, 0, "gold", "", cb);
		assertEquals("1:3:计费失败,时间间隔小于30秒！", last());
		p.pay(1, 0, "gem", "", cb);
		assertEquals("1:1:未支付", last());
		Dialog first = ShadowDialog.getLatestDialog();

		p.updatePayTimes(0);
		// recordPayTime on a new channel object sets the last pay time to now, so the next pay
		// falls inside the one-second window.
		new Ct189Payment(activity, p).recordPayTime();
		p.pay(1, 0, "diamond", "", cb);
		assertEquals("1:3:计费失败,时间间隔小于1秒！", last());
		p.updatePayTimes(0);
		p.pay(1, 0, "diamond", "", cb);
		// Each pay builds its own dialog instead of reusing the first one.
		assertNotSame(first, ShadowDialog.getLatestDialog());
	}

	@Test
	public void withNoUserIdTheCheckTaskWarnsAndPayGoesOn() {
		Payment p = open();
		p.pay(1, 0, "gold", "", cb);
		// While a user id is set, the check shows no toast.
		assertEquals(0, ShadowToast.shownToastCount());
		Payment.setUerId(null);
		p.updatePayTimes(0);
		p.pay(1, 0, "gold", "", cb);
		// Without a user id a toast warns about it, but the pay still reaches the channel and gets
		// its normal answer.
		assertEquals("用户ID为空！", ShadowToast.getTextOfLatestToast());
		assertEquals("1:1:未支付", last());
	}
}
