package com.nortetra.newfj.doAction;

/**
 * 提交任务回调
 */
public interface ISubmitTaskDo {

	/**
	 * @param errno 错误码
	 * @param rewardResponse 奖励
	 */
	void doSubmitTask(int errno, String rewardResponse);
}
