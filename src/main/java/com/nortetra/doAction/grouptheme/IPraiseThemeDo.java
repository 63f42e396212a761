package com.nortetra.doAction.grouptheme;

/**
 * 赞帖子回调
 */
public interface IPraiseThemeDo {

	/**
	 * @param state 返回状态
	 */
	void doPraiseTheme(byte state);
}
