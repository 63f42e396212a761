package com.nortetra.doAction.group;

/**
 * 邀请入群回调
 */
public interface IInviteGroupDo {

	/**
	 * @param alterMsg 提示信息
	 */
	void doInviterGroup(String alterMsg);
}
