package com.nortetra.doAction.ranking;

/**
 * 提交游戏积分回调
 */
public interface ISumitGamePointDo {

	/**
	 * @param place 名次
	 */
	void doSumitGamePoint(byte place);
}
