/*
 * Handles the reply to a rank-prize claim by forwarding its error number to an ISubmitRankPrizeDo
 * registered through setDoAction. The action is a lazily created singleton from getInstance.
 * doAction throws NoInitDoActionException, naming the handler interface, until a handler is set.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.ISubmitRankPrizeDo;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;

/**
 * 排行榜 - 提交领取奖励请求协议的action处理
 * 
 */

public class SubmitRankPrizeMessageAction extends
		AbstractAction<SubmitRankPrizeMessage> {

	private ISubmitRankPrizeDo doAction;
	private static SubmitRankPrizeMessageAction self;

	private SubmitRankPrizeMessageAction() {
	}

	public static SubmitRankPrizeMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new SubmitRankPrizeMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(SubmitRankPrizeMessage aMessage)
			throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(ISubmitRankPrizeDo.class);
		}
		// Only the error number is forwarded; interpreting it is left to the handler.
		doAction.doSubmitRankPrize(aMessage.getErrno());

	}

	/**
	 * 设置DoAction类
	 * 
	 * @param doAction
	 *            {@link ISubmitRankPrizeDo}
	 */
	public void setDoAction(ISubmitRankPrizeDo doAction) {
		// Replaces any earlier handler; null makes doAction throw again.
		this.doAction = doAction;
	}

}
