package com.nortetra.doAction.grouptheme;

/**
 * 删除帖子回调
 */
public interface IDeleteThemeDo {

	/**
	 * @param state 返回状态
	 */
	void doDeleteTheme(byte state);
}
