package com.nortetra.doAction.apk;

/**
 * 下载地址回调
 */
public interface IURLDownload {

	/**
	 * @param downloadURL 下载地址
	 */
	void doURLDownload(String downloadURL);
}
