/*
 * Hands the rival list from each GetRankingMessage to an IGetRankingDo callback on a shared,
 * eagerly created instance. setCallBack has to be called first; without a callback, doAction
 * raises NoInitDoActionException carrying GetRankingMessage.class.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

public class GetRankingMessageAction extends AbstractAction<GetRankingMessage>{
	
	private static GetRankingMessageAction action = new GetRankingMessageAction();
	
	public static GetRankingMessageAction getInstance(){
		return action;
	}
	
	private IGetRankingDo callBack;

	@Override
	public void doAction(GetRankingMessage message)throws NoInitDoActionException {
		if(this.callBack == null){
			throw new NoInitDoActionException(GetRankingMessage.class);
		}else{
			// The list goes to the callback exactly as the message returns it, with no filtering
			// or copying here.
			List<UserRankPoint> rivalList = message.getRivalList();
			this.callBack.doGetRanking(rivalList);
		}
	}

	public void setCallBack(IGetRankingDo callBack) {
		this.callBack = callBack;
	}

}
