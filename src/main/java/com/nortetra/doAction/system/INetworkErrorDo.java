package com.nortetra.doAction.system;

/**
 * 网络错误回调
 */
public interface INetworkErrorDo {

	/**
	 * @param messageId 发送失败的消息号
	 */
	void doNetworkError(int messageId);
}
