/*
 * Passes the back message text of a phone activity message to a GameActivityPhoneDo handler. The
 * handler is set through the setter on the shared instance from getInstance.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityPhoneMessage;

public class GameActivityPhoneMessageAction extends AbstractAction<GameActivityPhoneMessage>{
	private static  GameActivityPhoneMessageAction action = new GameActivityPhoneMessageAction();
	private GameActivityPhoneDo activityPhoneDo;
	public static  GameActivityPhoneMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(GameActivityPhoneMessage message)throws NoInitDoActionException 
	{
			// If no handler has been set, doAction throws NoInitDoActionException before the
			// message is read.
			if(activityPhoneDo==null) throw new NoInitDoActionException(GameActivityPhoneDo.class);
			String backMsg = message.getBackMsg();
			activityPhoneDo.doSumitPhone(backMsg);		
	}
	public void setGameActivityPhoneDoImpl(GameActivityPhoneDo activityPhoneDo)
	{
		this.activityPhoneDo=activityPhoneDo;
	}
	
}
