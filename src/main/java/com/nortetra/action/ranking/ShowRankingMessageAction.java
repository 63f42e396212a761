/*
 * Delivers a ranking result to an IShowRankingDo callback: the player's own place and the ranking
 * list, both taken from the ShowRankingMessage. One shared instance is created at class load, and
 * setShowRankingDoImpl must be called before messages arrive, or doAction throws
 * NoInitDoActionException.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.pojo.UserGamePoint;

import java.util.List;

public class ShowRankingMessageAction extends AbstractAction<ShowRankingMessage> {
	
	private static ShowRankingMessageAction action = new ShowRankingMessageAction();
	
	public static ShowRankingMessageAction getInstance(){
		return action;
	}
	
	private IShowRankingDo showRankingDoImpl;
	
	@Override
	public void doAction(ShowRankingMessage message) throws NoInitDoActionException {
		// The list is read before the null check, while the place is read only inside the call,
		// after the check has passed.
		List<UserGamePoint> rankingList = message.getRankingList();
		if(showRankingDoImpl == null){
			throw new NoInitDoActionException(IShowRankingDo.class);
		}else{
			showRankingDoImpl.doShowRanking(message.getMyPlace(),rankingList);
		}
	}

	public void setShowRankingDoImpl(IShowRankingDo showRankingDoImpl) {
		this.showRankingDoImpl = showRankingDoImpl;
	}

}
