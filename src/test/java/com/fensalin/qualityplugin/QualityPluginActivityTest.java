/*
 * Checks that the activity Initialize starts from the Unity activity sends one LoadScene/LoadGPU
 * message naming the GPU from the GL extension list, then finishes. Each test uses a fresh Unity
 * activity and an emptied UnityPlayer.sent, calls Initialize and the renderer by hand, and reads
 * the recorded messages from sent.
 */
package com.fensalin.qualityplugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric gives GLSurfaceView no surface, so its GL thread never calls the renderer; the tests
 * call the renderer's onSurfaceCreated themselves, with GLES20.glGetString answered by a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QualityPluginActivityTest.ShadowGLES20Extensions.class)
public class QualityPluginActivityTest {

	/** Answers glGetString(GL_EXTENSIONS) with {@link #extensions}. */
	@Implements(GLES20.class)
	public static class ShadowGLES20Extensions {
		/**
		 * Static so the static shadow method can read it; each test sets it just before calling
		 * the renderer.
		 */
		static String extensions;

		@Implementation
		protected static String glGetString(int name) {
			// Any other query gets null, so only the extension list is faked.
			return name == GLES20.GL_EXTENSIONS ? extensions : null;
		}
	}

	@Before
	public void setUp() {
		// sent is static and shared between tests, so it is emptied first and each test's counts
		// start at zero.
		UnityPlayer.sent.clear();
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Initialize as Unity calls it, then the started activity's surface-created step. */
	private QualityPluginActivity initializeAndCreateSurface(String extensions) {
		QualityPluginActivity.Initialize();
		Intent started = shadowOf(UnityPlayer.currentActivity).getNextStartedActivity();
		assertEquals(QualityPluginActivity.class.getName(), started.getComponent().getClassName());

		QualityPluginActivity activity = Robolectric.buildActivity(QualityPluginActivity.class, started).setup().get();
		GLSurfaceView view = (GLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Nothing has been sent yet, which shows the report comes from onSurfaceCreated and not
		// from creating the activity.
		assertTrue(UnityPlayer.sent.isEmpty());

		ShadowGLES20Extensions.extensions = extensions;
		// The renderer is read from GLSurfaceView's private field by reflection, since the view
		// exposes no getter for it.
		GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(view, "mRenderer");
		renderer.onSurfaceCreated(null, null);
		return activity;
	}

	@Test
	public void initializeReportsTegra4AndFinishes() {
		// A list containing GL_NV_shadow_samplers_cube is expected to give exactly one message
		// reporting TEGRA4.
		QualityPluginActivity activity = initializeAndCreateSurface("GL_OES_depth24 GL_NV_shadow_samplers_cube GL_EXT_bgra");
		assertEquals(1, UnityPlayer.sent.size());
		assertArrayEquals(new String[] { "LoadScene", "LoadGPU", "TEGRA4" }, UnityPlayer.sent.get(0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherExtensionListsReportNone() {
		// A list with the array sampler but not the cube one, and an empty list, must both report
		// NONE.
		for (String extensions : new String[] { "GL_OES_depth24 GL_NV_shadow_samplers_array", "" }) {
			// Emptied on each pass so get(0) is this pass's message; setUp empties it only once
			// per test.
			UnityPlayer.sent.clear();
			QualityPluginActivity activity = initializeAndCreateSurface(extensions);
			assertArrayEquals(new String[] { "LoadScene", "LoadGPU", "NONE" }, UnityPlayer.sent.get(0));
			assertTrue(activity.isFinishing());
		}
	}
}
