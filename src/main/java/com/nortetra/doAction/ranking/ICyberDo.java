package com.nortetra.doAction.ranking;

import com.nortetra.pojo.CyberGame;

/**
 * 抽奖游戏回调
 */
public interface ICyberDo {

	/**
	 * @param cyberGame 抽奖信息
	 */
	void doCyber(CyberGame cyberGame);
}
