package com.nortetra.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 共用线程池，网络请求在此执行。
 * The com.nortetra and com.jallatro HTTP managers share this one pool.
 */
public class ThreadPoolUtils {

	/**
	 * A cached pool starts a new thread whenever none is idle, and it has no upper limit on
	 * threads.
	 */
	private static ExecutorService pool = Executors.newCachedThreadPool();

	public static void execute(Runnable task) {
		pool.execute(task);
	}
}
