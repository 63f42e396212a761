package com.nortetra.doAction.apk;

import java.io.File;

/**
 * 下载资源回调
 */
public interface IDownloadReourcesDo {

	/**
	 * @param file 下载完成的文件
	 */
	void doDownloadResources(File file);
}
