/*
 * Stand-in for the Unity engine's UnityPlayer: the engine is not here.
 * Holds the activity the game runs in and keeps (and prints) every message sent to Unity.
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {

	/** The activity Unity runs in; set by whoever plays Unity's part. */
	public static Activity currentActivity;

	/** Every message sent, as {object, method, message}, in order. */
	public static final List<String[]> sent = Collections.synchronizedList(new ArrayList<String[]>());

	/**
	 * Unlike Unity, which calls the named method on the named GameObject, this only records and
	 * prints the message.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		sent.add(new String[] { object, method, message });
		System.out.println("UnitySendMessage(" + object + ", " + method + ", " + message + ")");
	}
}
