package com.nortetra.doAction.ranking;

/**
 * 提交积分回调
 */
public interface ISubmitFJPointDo {

	/**
	 * @param msg 提示信息
	 */
	void doFJPoint(String msg);
}
