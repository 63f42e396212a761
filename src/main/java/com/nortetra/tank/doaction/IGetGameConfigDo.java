package com.nortetra.tank.doaction;

/**
 * 游戏配置信息回调
 */
public interface IGetGameConfigDo {

	/**
	 * @param configName 配置名
	 * @param version 版本
	 * @param url 地址
	 */
	void doGetGameConfig(String configName, String version, String url);
}
