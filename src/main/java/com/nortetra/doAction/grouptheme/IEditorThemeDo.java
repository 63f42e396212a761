package com.nortetra.doAction.grouptheme;

/**
 * 编辑帖子回调
 */
public interface IEditorThemeDo {

	/**
	 * @param state 返回状态
	 */
	void doEditorTheme(byte state);
}
