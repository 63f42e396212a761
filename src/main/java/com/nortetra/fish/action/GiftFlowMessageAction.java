/*
 * Hands each received GiftFlowMessage to one shared instance, which passes only its msg string to
 * the IGiftFlowDo set through setGiftFlowDoImpl. That setter must be called before messages
 * arrive, or doAction throws NoInitDoActionException naming IGiftFlowDo.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.message.GiftFlowMessage;

/**
 * 领取流量的action，收到的message为领取结果
 */
public class GiftFlowMessageAction extends AbstractAction<GiftFlowMessage> {
	
	private IGiftFlowDo giftFlowDoImpl;
	private static GiftFlowMessageAction action = new GiftFlowMessageAction();
	
	public static GiftFlowMessageAction getInstance() {
		return action;
	}
	
	public void setGiftFlowDoImpl(IGiftFlowDo flowDoImpl) {
		this.giftFlowDoImpl = flowDoImpl;
	}

	@Override
	public void doAction(GiftFlowMessage message)
			throws NoInitDoActionException {
		if(giftFlowDoImpl == null){
			throw new NoInitDoActionException(IGiftFlowDo.class);
		}
		giftFlowDoImpl.doGiftFlow(message.getMsg());
	}

}
