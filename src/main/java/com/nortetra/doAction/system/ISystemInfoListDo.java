package com.nortetra.doAction.system;

import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.List;

/**
 * 系统消息列表回调
 */
public interface ISystemInfoListDo {

	/**
	 * @param systemInfoList 系统消息列表
	 */
	void doSystemInfoList(List<AbstractSystemInfo> systemInfoList);
}
