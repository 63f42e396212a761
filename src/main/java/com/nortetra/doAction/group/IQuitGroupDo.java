package com.nortetra.doAction.group;

/**
 * 退出/解散群回调
 */
public interface IQuitGroupDo {

	/**
	 * @param state 返回状态
	 */
	void doQuitGroup(int state);
}
