/*
 * Handles a task-list reply by handing the message's response object to an IGetTaskListDo
 * registered through setDoAction. The action is a lazily created singleton from getInstance.
 * doAction throws NoInitDoActionException, naming the message class, until a handler exists.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetTaskListDo;
import com.nortetra.newfj.message.GetTaskListMessage;

/**
 * 获取任务列表请求协议的action处理
 * 
 */

public class GetTaskListMessageAction extends AbstractAction<GetTaskListMessage> {

	private IGetTaskListDo doAction;
	private static GetTaskListMessageAction self;

	private GetTaskListMessageAction() {
	}

	public static GetTaskListMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetTaskListMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(GetTaskListMessage aMessage) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(GetTaskListMessage.class);
		}
		// Passes the response object itself, so the handler works on the same instance the message
		// holds.
		doAction.doGetTaskList(aMessage.getResponse());
	}

	/**
	 * 设置DoAction类
	 * 
	 * @param doAction
	 *            {@link IGetTaskListDo}
	 */
	public void setDoAction(IGetTaskListDo doAction) {
		// Replaces any earlier handler; null makes doAction throw again.
		this.doAction = doAction;
	}

}
