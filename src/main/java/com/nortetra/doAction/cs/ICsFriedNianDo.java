package com.nortetra.doAction.cs;

import com.nortetra.pojo.cs.FriedNian;

import java.util.List;

/**
 * 年兽对战回调
 */
public interface ICsFriedNianDo {

	/**
	 * @param topList 排行列表
	 * @param damageValue 服务器返回的伤害值
	 */
	void doFriedNian(List<FriedNian> topList, int damageValue);
}
