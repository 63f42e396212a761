package com.nortetra.doAction.grouptheme;

import com.nortetra.pojo.GroupTheme;

import java.util.List;

/**
 * 群帖子列表回调
 */
public interface IGroupTheme {

	/**
	 * @param themeList 帖子列表
	 */
	void doGroupTheme(List<GroupTheme> themeList);
}
