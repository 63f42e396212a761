package com.nortetra.doAction.grouptheme;

import com.nortetra.pojo.GroupTheme;

/**
 * 创建帖子回调
 */
public interface ICreateThemeDo {

	/**
	 * @param groupTheme 帖子
	 */
	void doCreateTheme(GroupTheme groupTheme);
}
