/*
 * Handles the reply to a task submission by forwarding its error number and reward response to an
 * ISubmitTaskDo registered through setDoAction. The action is a lazily created singleton from
 * getInstance, and doAction throws NoInitDoActionException, naming the handler interface, while no
 * handler is set.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.ISubmitTaskDo;
import com.nortetra.newfj.message.SubmitTaskMessage;

/**
 * 提交任务完成情况请求协议的action处理
 * 
 */

public class SubmitTaskMessageAction extends AbstractAction<SubmitTaskMessage> {

	private ISubmitTaskDo doAction;
	private static SubmitTaskMessageAction self;

	private SubmitTaskMessageAction() {
	}

	public static SubmitTaskMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new SubmitTaskMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(SubmitTaskMessage aMessage) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(ISubmitTaskDo.class);
		}
		// Both values go to the handler together, error number first, as read from the message.
		doAction.doSubmitTask(aMessage.getErrno(), aMessage.getRewardResponse());
	}

	/**
	 * 设置DoAction类
	 * 
	 * @param doAction
	 *            {@link ISubmitTaskDo}
	 */
	public void setDoAction(ISubmitTaskDo doAction) {
		// Replaces any earlier handler; null makes doAction throw again.
		this.doAction = doAction;
	}

}
