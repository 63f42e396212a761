/*
 * Handles a rank-prize reply by forwarding its rank index, prize string and prize description to
 * an IGetRankPrizeDo registered through setDoAction. The action is a lazily created singleton from
 * getInstance, and doAction throws NoInitDoActionException, naming the handler interface, while no
 * handler is set.
 */
package com.nortetra.newfj.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.newfj.doAction.IGetRankPrizeDo;
import com.nortetra.newfj.message.GetRankPrizeMessage;

/**
 * 排行榜领取奖励 请求协议的action处理
 * 
 */

public class GetRankPrizeMessageAction extends
		AbstractAction<GetRankPrizeMessage> {

	private IGetRankPrizeDo doAction;
	private static GetRankPrizeMessageAction self;

	private GetRankPrizeMessageAction() {
	}

	public static GetRankPrizeMessageAction getInstance() {
		if (self != null) {
			return self;
		} else {
			self = new GetRankPrizeMessageAction();
			return self;
		}
	}

	@Override
	public void doAction(GetRankPrizeMessage aMessage)
			throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(IGetRankPrizeDo.class);
		}
		// Forwards the three values in this order, as read from the message, without checking
		// them.
		doAction.doGetRankPrize(aMessage.getRankIndex(),
				aMessage.getPrizeString(), aMessage.getPrizeDesc());
	}

	/**
	 * 设置doAction
	 * 
	 * @param doAction
	 */
	public void setDoAction(IGetRankPrizeDo doAction) {
		// Replaces any earlier handler; null makes later calls throw.
		this.doAction = doAction;
	}

}
