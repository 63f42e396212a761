/*
 * Handles the league ranking reply by forwarding its contents to the registered ICsRivalListDo
 * callback. When the state is 1 it passes the player's own entry, the region and country rival
 * lists, and the reward and champion strings for both levels; for any other state every argument
 * except the state is null.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.List;

/**
 * 获取联赛排名消息处理器
 *
 */
public class CsRankingMessageAction extends AbstractAction<CsRankingMessage>
{
	private static CsRankingMessageAction action = new CsRankingMessageAction();
	
	private ICsRivalListDo doAction;
	
	public static CsRankingMessageAction getInstance()
	{
		return action;
	}
	
	@Override
	public void doAction(CsRankingMessage message) throws NoInitDoActionException 
	{
		if(this.doAction == null)
		{
			throw new NoInitDoActionException(ICsRivalListDo.class);
		}
		byte state = message.getState();
		if(state == 1)
		{
			CsPlayInfo cs = message.getCs();
			List<CsPlayInfo> rivalList = message.getRivalList();
			List<CsPlayInfo> countryRivalList = message.getCountryRivalList();
			String regionReward = message.getRegionReward();
			String countryReward = message.getCountryReward();
			String countryChampion = message.getCountryChampion();
			String regionChampion = message.getRegionChampion();
			// Mind the argument order: region reward and region champion come before country
			// reward and country champion, unlike the order in which they are read above.
			this.doAction.doRivalList(state, cs, rivalList, countryRivalList, regionReward, regionChampion, countryReward, countryChampion);
		}
		else
		{
			this.doAction.doRivalList(state, null, null, null, null, null, null, null);
		}
	}

	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(ICsRivalListDo doAction) {
		this.doAction = doAction;
	}

	
}
