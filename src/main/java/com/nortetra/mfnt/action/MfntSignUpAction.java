/*
 * Passes a decoded MfntSignUpMessage to the IMfntSignUpDo callback held by a lazily created
 * singleton. doAction hands over only info.getErrno() and throws NoInitDoActionException when no
 * callback has been set.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.message.MfntSignUpMessage;

/**
 * 每日签到 Action
 * 
 */
public class MfntSignUpAction extends AbstractAction<MfntSignUpMessage> {

	private static MfntSignUpAction self = null;
	
	private IMfntSignUpDo doAction;

	private MfntSignUpAction() {
		
	}

	public static MfntSignUpAction getInstance() {
		if (null == self) {
			self = new MfntSignUpAction();
		}
		return self;
	}

	@Override
	public void doAction(MfntSignUpMessage info) throws NoInitDoActionException {
		if (this.doAction != null) {
			doAction.doSignUp(info.getErrno());
		} else {
			throw new NoInitDoActionException(MfntSignUpMessage.class);
		}
	}

	/**
	 * Only one callback is kept; a later call replaces it, and null makes doAction throw.
	 */
	public void setDoAction(IMfntSignUpDo doAction) {
		this.doAction = doAction;
	}
	
	
}
