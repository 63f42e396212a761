/*
 * Handles an activity message by passing its activity list to an ActivityDao held by one shared
 * instance; setActivityDao must run before doAction, or doAction throws.
 */
package com.nortetra.activity.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.exception.NoInitDoActionException;

public class ActivityMsgAction extends AbstractAction<ActivityMessage> {
	private ActivityDao activityDao;
	private static ActivityMsgAction action;

	public static ActivityMsgAction getInstance() {
		if (action == null) {
			action = new ActivityMsgAction();
		}
		return action;
	}

	@Override
	public void doAction(ActivityMessage message) throws NoInitDoActionException {
		// With no DAO injected, it throws an exception naming the ActivityDao type, so the caller
		// sees which dependency is missing.
		if (activityDao == null) {
			throw new NoInitDoActionException(ActivityDao.class);
		}
		activityDao.doAllActivitys(message.getActivityList());
	}

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}
}
