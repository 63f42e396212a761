package com.nortetra.doAction.user;

/**
 * 弹窗回调
 */
public interface IAlterDo {

	/**
	 * @param alterMsg 弹窗信息
	 */
	void doAlter(String alterMsg);
}
