/*
 * Dispatches each incoming lottery message to a registered ILotteryDo callback, passing on only
 * the gift the message carries. One eagerly created instance is shared, and setLotteryDoImpl must
 * be called before the first message arrives.
 */
package com.nortetra.action.lottery;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.lottery.LotteryMessage;

public class LotteryMessageAction extends AbstractAction<LotteryMessage> {

	private static LotteryMessageAction action = new LotteryMessageAction();
	
	public static LotteryMessageAction getInstance(){
		return action;
	}
	private ILotteryDo lotteryDoImpl;
	
	@Override
	public void doAction(LotteryMessage message)throws NoInitDoActionException {
		if(lotteryDoImpl == null){
			throw new NoInitDoActionException(ILotteryDo.class);
		}else{
			lotteryDoImpl.doLottery(message.getGift());
		}
	}

	public void setLotteryDoImpl(ILotteryDo lotteryDoImpl) {
		this.lotteryDoImpl = lotteryDoImpl;
	}

}
