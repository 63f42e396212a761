/*
 * Keeps one shared action that passes the cs buy-item reply's account, item type, count and state
 * to the callback the game sets; a reply that comes before setDoAction throws.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.CsBuyItemDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsBuyItemMessage;

/**
 *炮岛竞技购买物品返回信息
 *
 */
public class CsBuyItemMessageAction extends AbstractAction<CsBuyItemMessage>{

	private static CsBuyItemMessageAction action = new CsBuyItemMessageAction();//在第一次引用此类时创建实例
	
	private CsBuyItemDo doAction; //方法回调

	public static CsBuyItemMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(CsBuyItemMessage message)
			throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(CsBuyItemDo.class);
		}
		this.doAction.doBuyItem(message.getMac(), message.getType(), message.getNum(), message.getState());
	}

	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(CsBuyItemDo doAction) {
		// The new callback takes effect from the next reply; passing null makes later replies
		// throw NoInitDoActionException again.
		this.doAction = doAction;
	}
	
}
