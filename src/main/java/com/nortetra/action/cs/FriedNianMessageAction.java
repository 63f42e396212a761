/*
 * Keeps one shared action that hands the FriedNian reply's ranking list and damage value to the
 * game's ICsFriedNianDo; until a callback is set, doAction throws.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.FriedNianMessage;

/**
 *年兽对战返回信息
 *
 */
public class FriedNianMessageAction extends AbstractAction<FriedNianMessage>{

	private static FriedNianMessageAction action = new FriedNianMessageAction();//在第一次引用此类时创建实例
	
	private ICsFriedNianDo doAction; //方法回调

	public static FriedNianMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(FriedNianMessage message)
			throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(ICsFriedNianDo.class);
		}
		// The list and the damage value are passed on exactly as the decoded message holds them,
		// with no check or copy here.
		this.doAction.doFriedNian(message.getTopList(), message.getDamageValue());
	}

	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(ICsFriedNianDo doAction) {
		this.doAction = doAction;
	}
	
}
