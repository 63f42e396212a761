package com.nortetra.doAction.group;

/**
 * 修改群职位回调
 */
public interface IChangePostDo {

	/**
	 * @param state 返回状态
	 */
	void doChangePost(byte state);
}
