package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntSignUp;

/**
 * 未来赛事签到信息回调
 */
public interface IGetSignUpInfoDo {

	/**
	 * @param monthDays 本月天数
	 * @param signUpInfo 签到信息
	 */
	void doGetSignUpInfo(int monthDays, MfntSignUp signUpInfo);
}
