package com.nortetra.doAction.system;

import com.nortetra.pojo.system.AbstractSystemInfo;

/**
 * 系统消息回调
 */
public interface ISystemInfoDo {

	/**
	 * @param systemInfo 系统消息
	 */
	void doSystemInfo(AbstractSystemInfo systemInfo);
}
