/*
 * Passes a decoded MfntGetPoint response to the IGetPointDo callback held by a lazily created
 * singleton. doAction forwards info.getResponse() and throws NoInitDoActionException when
 * setDoAction has not supplied a callback yet.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.message.MfntGetPoint;

/**
 * 获取公棕总数 响应
 */

public class MfntGetPointAction extends AbstractAction<MfntGetPoint>{
	
	private static MfntGetPointAction self=null;
	
	private IGetPointDo doAction;
	
	private MfntGetPointAction(){
		
	}
	
	public static MfntGetPointAction getInstance(){
		if (null == self){
			self = new MfntGetPointAction();
		}
		return self;
	}

	@Override
	public void doAction(MfntGetPoint info) throws NoInitDoActionException {
		if (this.doAction != null){
			doAction.doGetPoint(info.getResponse());
		}else{
			throw new NoInitDoActionException(MfntGetPoint.class);
		}
	}

	/**
	 * This replaces any earlier callback; passing null makes the next doAction throw.
	 */
	public void setDoAction(IGetPointDo doAction) {
		this.doAction = doAction;
	}
	
	
}
