/*
 * Stores the activity list through ActivityDB and reads it back through new instances, showing
 * that the data lives in the app's store rather than in one object. The other tests drive
 * WindowHelper in Robolectric activities. Toasts are checked through ShadowToast, the two-button
 * dialog through ShadowAlertDialog, and activity starts through the activity's shadow.
 */
package com.nortetra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.nortetra.GameServerTestBase;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.util.WindowHelper;

/**
 * ActivityDB keeping the activity list in the app's store; also WindowHelper's helpers a game
 * calls (grouped here to save a Robolectric class start).
 */
public class ActivityDBTest extends GameServerTestBase {

	@Test
	public void reloadedActivitiesAreReadBackByAFreshInstance() throws Exception {
		client.doAllActivityListNew(new ActivityDao() {
			public void doAllActivitys(List<GameActivity> activityList) {
				// The list is stored before it is added to got, so by the time next() returns it
				// the store is already written.
				new ActivityDB().reloadActivity(activityList);
				got.add(activityList);
			}
		});
		client.getAllActivityListNew(client.getMAC(), "c1", 1035, "1.0");
		GameActivity sent = (GameActivity) ((List<?>) next()).get(1);

		// A new instance reads id 2 back, so nothing is kept only in the writing instance.
		GameActivity read = new ActivityDB().getGameActivity(2);
		assertEquals(2, read.getId());
		assertEquals("activity 2", read.getTitle());
		assertEquals(sent.getEndDate(), read.getEndDate());
		assertEquals(1, read.getIsOPen());
		// G2 holds the reward strings joined with '#'.
		assertEquals("gold x100#gem x5", read.getG2());
		assertEquals("icon2.png", read.getIconUrl());
		assertEquals("{}", read.getExtendedField());
		// An id that is not in the stored list gives null.
		assertNull(new ActivityDB().getGameActivity(9));
	}

	@Test
	public void tipsShowOneLongToastAtATime() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WindowHelper.showTips(activity, "first");
		Toast first = ShadowToast.getLatestToast();
		WindowHelper.showTips(activity, "second", false);
		// Showing a second tip cancels the first toast, and the false argument still gives a long
		// one.
		assertTrue(shadowOf(first).isCancelled());
		assertEquals("second", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		WindowHelper.showErrorHttpRequest(activity, "{\"status\":-1,\"description\":\"login failed\"}");
		assertEquals("login failed", ShadowToast.getTextOfLatestToast());
		WindowHelper.showErrorHttpRequest(activity, "{\"status\":0,\"description\":\"fine\"}");
		WindowHelper.showTips(null, "nowhere");
		// Three toasts in all: the two tips and "login failed". Status 0 and a null activity show
		// none.
		assertEquals(3, ShadowToast.shownToastCount());
	}

	@Test
	public void twoButtonDialogCallsTheOkListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		WindowHelper.dialogMessage.show(activity, "Quit?", "Leave the game", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				got.add(which);
			}
		}, null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Leave the game", shadowOf(dialog).getMessage().toString());
		// A null negative listener still gives a Cancel button.
		assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's listener runs from a message on the main looper, so the looper is idled
		// before got is polled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AlertDialog.BUTTON_POSITIVE, got.poll());
	}

	@Test
	public void activitySwitchingStartsAndFinishes() {
		Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		WindowHelper.enterNextActivityBack(from, new Intent("game.NEXT"), false);
		assertEquals("game.NEXT", shadowOf(from).getNextStartedActivity().getAction());
		// With false, the starting activity is not finished.
		assertFalse(from.isFinishing());

		WindowHelper.enterNextActivityForResult(from, new Intent("game.PICK"), 7);
		assertEquals(7, shadowOf(from).getNextStartedActivityForResult().requestCode);

		WindowHelper.showActivity(from, Activity.class, true);
		assertEquals(Activity.class.getName(),
				shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		// With true, the activity is finished after starting the named class.
		assertTrue(from.isFinishing());
	}
}
