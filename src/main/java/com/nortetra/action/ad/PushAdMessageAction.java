/*
 * Sends a pushed ad to one of two handlers, chosen by the ad's type code, but only when the
 * message reports success. Type 0 goes to the notification handler and type 1 to the receive
 * handler. Other types, and messages that did not succeed, are ignored without error.
 */
package com.nortetra.action.ad;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.pojo.AdData;

public class PushAdMessageAction extends AbstractAction<PushAdMessage> {

	private static PushAdMessageAction action = new PushAdMessageAction();
	private INotificactionAdDo notificactionAdDoImpl;
	private IReceiveAdDo receiveAdDoImpl;
	
	public static PushAdMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(PushAdMessage message) throws NoInitDoActionException {
		if(message.isSuccess()){
			AdData adData = message.getAdData();
			int type = adData.getType();
			// 0: notification ad, 1: receive ad
			if(type==0){
				// Each handler is checked only in its own branch, so a missing receive handler
				// does not block type 0 ads, and the reverse is also true.
				if(notificactionAdDoImpl==null) throw new NoInitDoActionException(INotificactionAdDo.class);
				notificactionAdDoImpl.doNotificactionAd(adData);
			} else if(type==1){
				if(receiveAdDoImpl==null) throw new NoInitDoActionException(IReceiveAdDo.class);
				// This reads the ad again from the message, which gives the same source as the
				// adData used for the type check.
				receiveAdDoImpl.doReceoveAd(message.getAdData());
			}
		}
		
	}
	public void setNotificactionAdDoImpl(INotificactionAdDo notificactionAdDoImpl) {
		this.notificactionAdDoImpl = notificactionAdDoImpl;
	}
	public void setReceiveAdDoImpl(IReceiveAdDo receiveAdDoImpl) {
		this.receiveAdDoImpl = receiveAdDoImpl;
	}

}
