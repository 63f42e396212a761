package com.nortetra.doAction.group;

import com.nortetra.pojo.UserGroup;

import java.util.List;

/**
 * 群成员回调
 */
public interface IGroupMemberDo {

	/**
	 * @param groupId 群ID
	 * @param onlineNum 在线人数
	 * @param members 成员列表
	 */
	void doGroupMember(int groupId, int onlineNum, List<UserGroup> members);
}
