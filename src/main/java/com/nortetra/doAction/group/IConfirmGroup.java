package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

/**
 * 确认加入群回调
 */
public interface IConfirmGroup {

	/**
	 * @param userGroup 加入的群
	 */
	void doConfirmGroup(UserGroup userGroup);
}
