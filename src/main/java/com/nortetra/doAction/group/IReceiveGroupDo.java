package com.nortetra.doAction.group;

/**
 * 收到入群邀请回调
 */
public interface IReceiveGroupDo {

	/**
	 * @param groupId 群ID
	 * @param alterMsg 提示信息
	 */
	void doReceiveGroupDo(int groupId, String alterMsg);
}
