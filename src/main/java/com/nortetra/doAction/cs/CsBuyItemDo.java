package com.nortetra.doAction.cs;

/**
 * 炮岛竞技购买物品回调
 */
public interface CsBuyItemDo {

	/**
	 * @param mac 游戏账号
	 * @param type 物品类型
	 * @param num 数量
	 * @param state 返回状态
	 */
	void doBuyItem(String mac, int type, int num, int state);
}
