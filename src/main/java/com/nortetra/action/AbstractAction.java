package com.nortetra.action;

import com.nortetra.exception.NoInitDoActionException;

/**
 * 消息处理基类
 * 
 * Each reply message goes to the action of its message id, which hands the message's values to
 * the callback the game has set.
 * 
 * @param <T> 处理的消息类型
 */
public abstract class AbstractAction<T> {

	/**
	 * 处理返回消息
	 * 
	 * @param message 返回消息
	 * @throws NoInitDoActionException 未设置回调时
	 */
	public abstract void doAction(T message) throws NoInitDoActionException;
}
