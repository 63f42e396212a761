/*
 * Stand-in for the sign-in service's Unity plug-in: the plug-in is not here.
 * Only what PlayServicesProxyActivity calls: the singleton and its helper (null until someone sets one).
 */
package com.ixsafen;

import android.app.Activity;
import android.content.Intent;

public class PlayGameServicesPlugin {

	private static final PlayGameServicesPlugin INSTANCE = new PlayGameServicesPlugin();

	/** The sign-in helper; null when the plug-in has none. */
	public Helper helper;

	public static PlayGameServicesPlugin instance() {
		return INSTANCE;
	}

	/** Stand-in for the sign-in helper: prints what it is asked to do. */
	public static class Helper {

		public void hackToShowResolutionForResultDuringLoginError(Activity activity) {
			System.out.println("helper: show resolution for " + activity);
		}

		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			System.out.println("helper: onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
		}
	}
}
