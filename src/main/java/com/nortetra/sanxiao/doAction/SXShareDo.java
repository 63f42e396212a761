package com.nortetra.sanxiao.doAction;

/**
 * 三消分享回调
 */
public interface SXShareDo {

	/**
	 * @param isShare 是否分享成功
	 */
	void doShareSx(boolean isShare);
}
