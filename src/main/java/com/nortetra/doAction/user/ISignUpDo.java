package com.nortetra.doAction.user;

import com.nortetra.pojo.SignUpInfo;

/**
 * 签到回调
 */
public interface ISignUpDo {

	/**
	 * @param signInfo 签到信息
	 */
	void doSignUp(SignUpInfo signInfo);
}
