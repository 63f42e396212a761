/*
 * Passes a decoded MfntGetRankList response to the IGetRankListDo callback held by a lazily
 * created singleton. doAction forwards info.getResponse() as the list and throws
 * NoInitDoActionException when no callback has been set.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.message.MfntGetRankList;

/**
 * 获取公棕排行榜 响应
 */

public class MfntGetRankListAction extends AbstractAction<MfntGetRankList>{
	
	private static MfntGetRankListAction self=null;
	
	private IGetRankListDo doAction;
	
	private MfntGetRankListAction(){
		
	}
	
	public static MfntGetRankListAction getInstance(){
		if (null == self){
			self = new MfntGetRankListAction();
		}
		return self;
	}

	@Override
	public void doAction(MfntGetRankList info) throws NoInitDoActionException {
		if (this.doAction != null){
			doAction.doGetRankList(info.getResponse());
		}else{
			throw new NoInitDoActionException(MfntGetRankList.class);
		}
	}

	/**
	 * Only one callback is kept, so a later call replaces an earlier one, and null makes doAction
	 * throw again.
	 */
	public void setDoAction(IGetRankListDo doAction) {
		this.doAction = doAction;
	}
	
	
}
