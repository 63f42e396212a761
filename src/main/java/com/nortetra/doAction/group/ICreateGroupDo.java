package com.nortetra.doAction.group;

/**
 * 创建群回调
 */
public interface ICreateGroupDo {

	/**
	 * @param state 返回状态
	 */
	void doCreateGroup(byte state);
}
