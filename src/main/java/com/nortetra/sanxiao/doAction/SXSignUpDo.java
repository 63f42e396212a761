package com.nortetra.sanxiao.doAction;

import com.nortetra.sanxiao.pojo.SXSignUpInfo;

/**
 * 三消签到回调
 */
public interface SXSignUpDo {

	/**
	 * @param ok 返回状态
	 * @param totalDays 累计签到天数
	 * @param signInfo 签到信息
	 */
	void doSignUpSx(int ok, int totalDays, SXSignUpInfo signInfo);
}
