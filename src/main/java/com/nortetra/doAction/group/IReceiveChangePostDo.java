package com.nortetra.doAction.group;

/**
 * 收到群职位变更回调
 */
public interface IReceiveChangePostDo {

	/**
	 * @param groupId 群ID
	 * @param postType 职位
	 */
	void doReceiveChangePost(int groupId, int postType);
}
