/*
 * Sends a holiday activity message on to a handler that is set through the setter. The shared
 * instance comes from getInstance. doAction pulls the activity list out of the message and passes
 * it to that handler, so the setter must be called before any message arrives.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public class GameActivityHolidayMessageAction extends
		AbstractAction<GameActivityHolidayMessage> {

	private static GameActivityHolidayMessageAction action = new GameActivityHolidayMessageAction();
	/**
	 * Null until the setter runs; while it is unset, doAction throws NoInitDoActionException
	 * naming GameActivityHolidayDo.
	 */
	private GameActivityHolidayDo gameActivityHolidayDoImpl;
	
	public static GameActivityHolidayMessageAction getInstance(){	
		return action;
	}
	@Override
	public void doAction(GameActivityHolidayMessage message)
			throws NoInitDoActionException{
		if(gameActivityHolidayDoImpl==null) throw new NoInitDoActionException(GameActivityHolidayDo.class);
		List<GameActivity> activityList = message.getActivityList();
		gameActivityHolidayDoImpl.doGameActities(activityList);
	}
	public void setGameActivityHolidayDoImpl(
			GameActivityHolidayDo gameActivityHolidayDoImpl) {
		this.gameActivityHolidayDoImpl = gameActivityHolidayDoImpl;
	}
	
	

}
