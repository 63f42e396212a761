package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

import java.util.List;

/**
 * 我的群回调
 */
public interface IGetMyGroupDo {

	/**
	 * @param myGroups 我的群列表
	 */
	void doGetMyGroup(List<UserGroup> myGroups);
}
