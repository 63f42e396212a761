package com.nortetra.doAction.grouptheme;

/**
 * 回复帖子回调
 */
public interface IReplyThemeDo {

	/**
	 * @param state 返回状态
	 */
	void doReplyTheme(byte state);
}
