package com.nortetra.mfnt.doAction;

/**
 * 未来赛事提交积分回调
 */
public interface ISubmitPointDo {

	/**
	 * @param bSuccess 是否成功
	 */
	void doSubmitPoint(boolean bSuccess);
}
