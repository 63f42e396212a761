/*
 * Routes the friend-ranking reply, which MessageNum maps to id 114, to the game's
 * IGetFrinedRankListDo; the callback must be set before any reply arrives, or doAction throws.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetFrinedRankListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetFriendRankListMessage;

/**
 * Eagerly created singleton. It forwards the friend ranking list of a GetFriendRankListMessage to
 * the callback registered with setCallback.
 */
public class GetFriendRankListMessageAction extends AbstractAction<GetFriendRankListMessage>{
	
	private static GetFriendRankListMessageAction action = new GetFriendRankListMessageAction();
	
	public static GetFriendRankListMessageAction getInstance(){
		return action;
	}
	
	private IGetFrinedRankListDo callback;

	@Override
	public void doAction(GetFriendRankListMessage message)throws NoInitDoActionException {
		if(this.callback == null){
			throw new NoInitDoActionException(IGetFrinedRankListDo.class);
		}else{
			this.callback.doGetFriendRankList(message.getRivalList());
		}
	}

	/**
	 * Unlike the cs and exchange actions, this setter is named setCallback, not setDoAction;
	 * passing null makes every later reply throw again.
	 */
	public void setCallback(IGetFrinedRankListDo callback) {
		this.callback = callback;
	}

}
