package com.nortetra.doAction.grouptheme;

import com.nortetra.pojo.GroupTheme;

/**
 * 帖子详情回调
 */
public interface IThemeDetailDo {

	/**
	 * @param groupTheme 帖子，获取失败时为null
	 */
	void doThemeDetail(GroupTheme groupTheme);
}
