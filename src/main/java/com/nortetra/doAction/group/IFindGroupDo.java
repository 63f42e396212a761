package com.nortetra.doAction.group;

import com.nortetra.pojo.Group;

import java.util.List;

/**
 * 查找群回调
 */
public interface IFindGroupDo {

	/**
	 * @param groupList 群列表
	 */
	void doFindGroup(List<Group> groupList);
}
