package com.nortetra;

import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import android.os.Looper;

/**
 * Some replies are only printed by the SDK (AddGroupMessageAction, TextJsonMessage): this copies
 * System.out from its creation until await returns, passing everything on as well.
 */
public class Printed extends OutputStream {

	/**
	 * Field initializers run before the constructor body, so this holds the stream that was
	 * current before setOut; await puts it back.
	 */
	private final PrintStream old = System.out;
	private final ByteArrayOutputStream seen = new ByteArrayOutputStream();

	public Printed() {
		// Autoflush sends each println to write at once, so has can see it while await polls.
		System.setOut(new PrintStream(this, true));
	}

	@Override
	public synchronized void write(int b) {
		old.write(b);
		seen.write(b);
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) {
		old.write(b, off, len);
		seen.write(b, off, len);
	}

	private synchronized boolean has(String text) {
		return seen.toString().contains(text);
	}

	/**
	 * Waits up to five seconds for the text, running the main looper's queue when asked (loopj's
	 * replies are posted there), then puts System.out back.
	 */
	public boolean await(String text, Looper looper) throws InterruptedException {
		try {
			// 250 rounds of 20 ms give the five seconds. A null looper only sleeps.
			for (int i = 0; i < 250 && !has(text); i++) {
				if (looper != null) {
					shadowOf(looper).idle();
				}
				Thread.sleep(20);
			}
			return has(text);
		} finally {
			System.setOut(old);
		}
	}
}
