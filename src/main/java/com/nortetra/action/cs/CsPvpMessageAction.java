/*
 * Keeps one shared action that passes the cs battle-result reply to the game's ICsPvpDo; doAction
 * throws while no callback is set.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsPvpMessage;

/**
 *炮岛竞技战斗结果提交返回信息
 *
 */
public class CsPvpMessageAction extends AbstractAction<CsPvpMessage>{

	private static CsPvpMessageAction action = new CsPvpMessageAction();//在第一次引用此类时创建实例
	
	private ICsPvpDo doAction; //方法回调

	public static CsPvpMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(CsPvpMessage message)
			throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(ICsPvpDo.class);
		}
		// The reply carries only the state.
		this.doAction.doCsPvp(message.getState());
	}

	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(ICsPvpDo doAction) {
		// Replacing the callback affects only later replies; setting null puts the action back in
		// the state where every reply throws.
		this.doAction = doAction;
	}
	
}
