package com.nortetra.doAction.apk;

import com.nortetra.pojo.GameApk;

/**
 * 更新apk回调
 */
public interface IUpdateApkDo {

	/**
	 * @param newApk 新版本apk信息
	 */
	void doUpdateApk(GameApk newApk);
}
