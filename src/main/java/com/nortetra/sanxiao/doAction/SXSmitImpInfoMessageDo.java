package com.nortetra.sanxiao.doAction;

/**
 * 三消关卡星数信息提交回调
 */
public interface SXSmitImpInfoMessageDo {

	/**
	 * @param msg 提示信息
	 */
	void smitImpInfoSx(String msg);
}
