/*
 * Passes a decoded MfntSubmitPoint response to the ISubmitPointDo callback held by a lazily
 * created singleton. doAction forwards only the success flag from isbSuccess() and throws
 * NoInitDoActionException when setDoAction has not supplied a callback.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.message.MfntSubmitPoint;

/**
 * 提交公棕游戏时间 响应
 */

public class MfntSubmitPointAction extends AbstractAction<MfntSubmitPoint>{
	
	private static MfntSubmitPointAction self=null;
	
	private ISubmitPointDo doAction;
	
	private MfntSubmitPointAction(){
		
	}
	
	public static MfntSubmitPointAction getInstance(){
		if (null == self){
			self = new MfntSubmitPointAction();
		}
		return self;
	}

	@Override
	public void doAction(MfntSubmitPoint info) throws NoInitDoActionException {
		if (this.doAction != null){
			doAction.doSubmitPoint(info.isbSuccess());
		}else{
			throw new NoInitDoActionException(MfntSubmitPoint.class);
		}
	}

	/**
	 * Only one callback is kept, so a later call replaces it, and setting null makes the next
	 * doAction throw.
	 */
	public void setDoAction(ISubmitPointDo doAction) {
		this.doAction = doAction;
	}
	
	
}
