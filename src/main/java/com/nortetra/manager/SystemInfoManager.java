/*
 * Collects system info entries in one in-memory list. The list form of addSystemInfo appends and
 * marks the manager loaded, while the single form only appends; clear empties it and resets the
 * flag.
 */
package com.nortetra.manager;

import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.ArrayList;
import java.util.List;

public class SystemInfoManager {
	private List<AbstractSystemInfo> systemInfoList = new ArrayList<AbstractSystemInfo>();
	private static SystemInfoManager instance = null;
	private boolean isInit = false;

	public static SystemInfoManager getInstance() {
		if (instance == null) {
			instance = new SystemInfoManager();
		}
		return instance;
	}

	public void addSystemInfo(AbstractSystemInfo sysInfo) {
		systemInfoList.add(sysInfo);
	}

	public void addSystemInfo(List<AbstractSystemInfo> sysInfoList) {
		systemInfoList.addAll(sysInfoList);
		isInit = true;
	}

	public void clear() {
		systemInfoList.clear();
		isInit = false;
	}

	public List<AbstractSystemInfo> getSystemInfoList() {
		// Returns the live list, so changes made by callers show up here.
		return systemInfoList;
	}

	public boolean isInit() {
		return isInit;
	}
}
