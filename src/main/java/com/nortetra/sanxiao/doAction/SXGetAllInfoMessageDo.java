package com.nortetra.sanxiao.doAction;

import com.nortetra.sanxiao.message.SXGetAllInfoMessage;

/**
 * 三消全部信息回调
 */
public interface SXGetAllInfoMessageDo {

	/**
	 * @param message 返回消息
	 */
	void getAllInfoSx(SXGetAllInfoMessage message);
}
