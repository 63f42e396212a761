package com.nortetra.exception;

/**
 * 回调接口未设置异常
 * 
 * Thrown by an action when a reply arrives before the game has set the callback the action hands
 * the reply to. The message names that callback interface.
 */
public class NoInitDoActionException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param doClass 未设置的回调接口
	 */
	public NoInitDoActionException(Class<?> doClass) {
		// doClass must not be null, because getName on null throws NullPointerException here.
		super("未设置回调接口(callback not set): " + doClass.getName());
	}
}
