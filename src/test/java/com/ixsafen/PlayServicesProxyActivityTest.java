/*
 * Checks under Robolectric that PlayServicesProxyActivity passes itself to the plugin's Helper
 * when it starts, hands any activity result to that Helper and then finishes. It also checks that
 * the activity finishes without crashing when the Helper throws or is missing. Before each test a
 * RecordingHelper is put on the shared PlayGameServicesPlugin instance. The helper logs every call
 * as an array whose first element names the kind of call.
 */
package com.ixsafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesProxyActivityTest {

	/** Keeps what the activity hands it; throws from the resolution step when asked to. */
	static class RecordingHelper extends PlayGameServicesPlugin.Helper {
		/**
		 * Each entry is either {"show", activity} or {"result", requestCode, resultCode, data},
		 * kept in call order, so tests read calls by position.
		 */
		final List<Object[]> calls = new ArrayList<Object[]>();
		boolean fail;

		@Override
		public void hackToShowResolutionForResultDuringLoginError(Activity activity) {
			calls.add(new Object[] { "show", activity });
			// The call is recorded before the throw, so a test can check both that the call
			// happened and that the activity copes with the failure.
			if (fail) {
				throw new IllegalStateException("no resolution");
			}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			calls.add(new Object[] { "result", requestCode, resultCode, data });
		}
	}

	private RecordingHelper helper;

	@Before
	public void setUp() {
		helper = new RecordingHelper();
		// The plugin instance is shared, so each setUp puts in a fresh helper; a test that sets it
		// to null does not affect the next one.
		PlayGameServicesPlugin.instance().helper = helper;
	}

	@Test
	public void showsResolutionThenHandsResultToHelperAndFinishes() {
		PlayServicesProxyActivity activity = Robolectric.buildActivity(PlayServicesProxyActivity.class).setup().get();
		assertArrayEquals(new Object[] { "show", activity }, helper.calls.get(0));
		// The activity is still open after showing the resolution, so it is waiting for the result
		// that arrives below.
		assertFalse(activity.isFinishing());

		Intent data = new Intent();
		activity.onActivityResult(9001, Activity.RESULT_OK, data);
		assertArrayEquals(new Object[] { "result", 9001, Activity.RESULT_OK, data }, helper.calls.get(1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void throwWhileShowingResolutionFinishes() {
		helper.fail = true;
		PlayServicesProxyActivity activity = Robolectric.buildActivity(PlayServicesProxyActivity.class).setup().get();
		assertSame(activity, helper.calls.get(0)[1]);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutHelperFinishesWithoutCrash() {
		PlayServicesProxyActivity activity = Robolectric.buildActivity(PlayServicesProxyActivity.class).setup().get();
		// With the helper removed after start, the result has nowhere to go: calls stays at the
		// one "show" entry and the activity still finishes.
		PlayGameServicesPlugin.instance().helper = null;
		activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
		assertEquals(1, helper.calls.size());
		assertTrue(activity.isFinishing());

		// This activity starts with no helper set at all, so the resolution step is skipped and it
		// must still finish.
		activity = Robolectric.buildActivity(PlayServicesProxyActivity.class).setup().get();
		assertTrue(activity.isFinishing());
	}
}
