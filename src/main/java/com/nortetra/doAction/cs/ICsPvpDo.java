package com.nortetra.doAction.cs;

/**
 * 炮岛竞技战斗结果提交回调
 */
public interface ICsPvpDo {

	/**
	 * @param state 返回状态
	 */
	void doCsPvp(int state);
}
