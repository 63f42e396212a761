package com.nortetra.doAction.cs;

import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.List;

/**
 * 炮岛竞技排行回调
 */
public interface ICsRivalListDo {

	/**
	 * state不为1时其余参数都为null
	 * @param state 返回状态
	 * @param cs 自己的信息
	 * @param rivalList 区域对手列表
	 * @param countryRivalList 全国对手列表
	 * @param regionReward 区域奖励
	 * @param regionChampion 区域冠军
	 * @param countryReward 全国奖励
	 * @param countryChampion 全国冠军
	 */
	void doRivalList(byte state, CsPlayInfo cs, List<CsPlayInfo> rivalList, List<CsPlayInfo> countryRivalList, String regionReward, String regionChampion, String countryReward, String countryChampion);
}
