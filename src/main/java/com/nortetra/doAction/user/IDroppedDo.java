/*
 * Callback the game implements to hear that the connection dropped.
 */
package com.nortetra.doAction.user;

/**
 * 掉线回调
 */
public interface IDroppedDo {

	void doDropped();
}
