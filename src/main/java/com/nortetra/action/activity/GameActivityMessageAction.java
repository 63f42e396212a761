/*
 * Passes the activity list of a game activity message to an IGameActivityDo handler set through
 * the setter, using one shared instance from getInstance.
 */
package com.nortetra.action.activity;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.activity.IGameActivityDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.pojo.activity.GameActivity;

import java.util.List;

public class GameActivityMessageAction extends
		AbstractAction<GameActivityMessage> {

	private static GameActivityMessageAction action = new GameActivityMessageAction();
	private IGameActivityDo gameActivityDoImpl;
	
	public static GameActivityMessageAction getInstance(){	
		return action;
	}
	@Override
	public void doAction(GameActivityMessage message)
			throws NoInitDoActionException {
		// It throws rather than skipping, so a message that arrives before setGameActivityDoImpl
		// is reported to the caller.
		if(gameActivityDoImpl==null) throw new NoInitDoActionException(IGameActivityDo.class);
		List<GameActivity> activityList = message.getActivityList();
		gameActivityDoImpl.doGameActivity(activityList);
	}
	public void setGameActivityDoImpl(IGameActivityDo gameActivityDoImpl) {
		this.gameActivityDoImpl = gameActivityDoImpl;
	}

}
