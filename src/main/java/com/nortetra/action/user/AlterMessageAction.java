/*
 * Passes the alter text of each AlterMessage to the IAlterDo callback set through setAlterDoImpl.
 * doAction throws NoInitDoActionException while no callback is set, so the callback must be
 * registered before messages are dispatched.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.AlterMessage;

public class AlterMessageAction extends AbstractAction<AlterMessage> {

	private static AlterMessageAction action = new AlterMessageAction();
	
	/**
	 * Null until setAlterDoImpl is called; a later call replaces the earlier handler.
	 */
	private IAlterDo alterDoImpl;

	public AlterMessageAction(){
		
	}
	
	@Override
	public void doAction(AlterMessage message) throws NoInitDoActionException {
		if(alterDoImpl==null)
			throw new NoInitDoActionException(IAlterDo.class);		
		String alterMsg=message.getAlterMsg();
		alterDoImpl.doAlter(alterMsg);
	}
	
	public static AlterMessageAction getInstance(){
		return action;
	}
	
	/**
	 * 提示信息回调
	 * @param ialterdo
	 */
	public void setAlterDoImpl(IAlterDo ialterdo){
		this.alterDoImpl=ialterdo;
	}

}
