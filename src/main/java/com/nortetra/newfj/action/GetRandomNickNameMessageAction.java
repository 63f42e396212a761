/*
 * Handles a random-nickname reply by passing the message's nickname to an IGetRandomNickNameDo,
 * which must first be registered through setDoAction. The action is a lazily created singleton
 * reached through getInstance. doAction throws NoInitDoActionException until a handler is set.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetRandomNickNameDo;
import com.nortetra.newfj.message.GetRandomNickNameMessage;

/**
 * 获取一个随机昵称 请求协议的action处理
 * 
 */

public class GetRandomNickNameMessageAction extends
		AbstractAction<GetRandomNickNameMessage> {

	private IGetRandomNickNameDo doAction;
	private static GetRandomNickNameMessageAction self;

	private GetRandomNickNameMessageAction() {
	}

	/**
	 * Creates the instance on the first call and returns the same one afterwards; the private
	 * constructor makes this the only way to obtain it.
	 */
	public static GetRandomNickNameMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetRandomNickNameMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(GetRandomNickNameMessage aMessage)
			throws NoInitDoActionException {
		if (doAction == null) {
			// This exception names the message class, while several sibling actions name their
			// handler interface.
			throw new NoInitDoActionException(GetRandomNickNameMessage.class);
		}
		doAction.doGetRandomNickName(aMessage.getNickName());

	}

	/**
	 * 设置DoAction类
	 * 
	 * @param doAction
	 *            {@link IGetRandomNickNameDo}
	 */
	public void setDoAction(IGetRandomNickNameDo doAction) {
		// Replaces any earlier handler; passing null makes doAction throw again.
		this.doAction = doAction;
	}

}
