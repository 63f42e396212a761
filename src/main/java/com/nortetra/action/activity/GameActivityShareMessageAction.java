/*
 * Passes the back message text of a share activity message to the doSumitPhone method of a
 * GameActivityShareDo handler. The handler is set on the shared instance from getInstance.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityShareDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityShareMessage;

public class GameActivityShareMessageAction extends AbstractAction<GameActivityShareMessage>{
	private static  GameActivityShareMessageAction action = new GameActivityShareMessageAction();
	private GameActivityShareDo activityShareDo;
	public static  GameActivityShareMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(GameActivityShareMessage message)throws NoInitDoActionException 
	{
			// A message that arrives before setGameActivityShareDoImpl fails with
			// NoInitDoActionException naming GameActivityShareDo.
			if(activityShareDo==null) throw new NoInitDoActionException(GameActivityShareDo.class);
			String backMsg = message.getBackMsg();
			activityShareDo.doSumitPhone(backMsg);		
	}
	public void setGameActivityShareDoImpl(GameActivityShareDo activityShareDo)
	{
		this.activityShareDo=activityShareDo;
	}
	
}
