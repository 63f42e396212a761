/*
 * Forwards the league reward text and reward value from each message to the registered ICsRewardDo
 * callback, throwing NoInitDoActionException if none was set.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsRewardMessage;

/**
 *联赛奖励信息
 *
 */
public class CsRewardMessageAction extends AbstractAction<CsRewardMessage>{

	private static CsRewardMessageAction action = new CsRewardMessageAction();//在第一次引用此类时创建实例
	
	
	private ICsRewardDo doAction; //方法回调

	public static CsRewardMessageAction getAction() {
		return action;
	}

	/**
	 * Replacing the shared instance changes what both getAction and getInstance return, so a
	 * callback registered on the old instance is no longer reached through them.
	 */
	public static void setAction(CsRewardMessageAction action) {
		CsRewardMessageAction.action = action;
	}

	public static CsRewardMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(CsRewardMessage message)
			throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(ICsRewardDo.class);
		}
		this.doAction.doCsReward(message.getMsg(),message.getReward());
	}


	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(ICsRewardDo doAction) {
		this.doAction = doAction;
	}
	
}
