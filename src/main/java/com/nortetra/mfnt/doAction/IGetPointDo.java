package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntPoint;

/**
 * 未来赛事积分回调
 */
public interface IGetPointDo {

	/**
	 * @param point 积分信息
	 */
	void doGetPoint(MfntPoint point);
}
