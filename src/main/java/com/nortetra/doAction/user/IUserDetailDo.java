package com.nortetra.doAction.user;

import com.nortetra.pojo.User;

/**
 * 用户详情回调
 */
public interface IUserDetailDo {

	/**
	 * @param user 用户，获取失败时为null
	 */
	void doUserDetail(User user);
}
