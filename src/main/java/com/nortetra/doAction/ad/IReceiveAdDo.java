package com.nortetra.doAction.ad;

import com.nortetra.pojo.AdData;

/**
 * 收到广告回调
 */
public interface IReceiveAdDo {

	/**
	 * @param adData 广告
	 */
	void doReceoveAd(AdData adData);
}
