package com.nortetra.doAction.ad;

import com.nortetra.pojo.AdData;

/**
 * 通知栏广告回调
 */
public interface INotificactionAdDo {

	/**
	 * @param adData 广告
	 */
	void doNotificactionAd(AdData adData);
}
