package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.List;

/**
 * 未来赛事排行榜回调
 */
public interface IGetRankListDo {

	/**
	 * @param list 排行列表
	 */
	void doGetRankList(List<MfntPoint> list);
}
