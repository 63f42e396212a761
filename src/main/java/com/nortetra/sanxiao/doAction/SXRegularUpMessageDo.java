package com.nortetra.sanxiao.doAction;

/**
 * 三消定时更新回调
 */
public interface SXRegularUpMessageDo {

	/**
	 * @param msg 提示信息
	 */
	void regularUpdateSx(String msg);
}
