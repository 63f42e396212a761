/*
 * Passes a decoded MfntGetSignUpInfo message to the IGetSignUpInfoDo callback held by a lazily
 * created singleton. doAction forwards two values, the month's day count and the sign-up info, and
 * throws NoInitDoActionException when setDoAction was never called.
 */
package com.nortetra.mfnt.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.message.MfntGetSignUpInfo;

/**
 * 获取用户每日签到信息 Action
 * 
 */
public class MfntGetSignUpInfoAction extends AbstractAction<MfntGetSignUpInfo> {

	private static MfntGetSignUpInfoAction self = null;
	
	private IGetSignUpInfoDo doAction;

	private MfntGetSignUpInfoAction() {
		
	}

	public static MfntGetSignUpInfoAction getInstance() {
		if (null == self) {
			self = new MfntGetSignUpInfoAction();
		}
		return self;
	}

	@Override
	public void doAction(MfntGetSignUpInfo info) throws NoInitDoActionException {
		if (this.doAction != null) {
			// The two getters are passed in the order monthDays, then signUpInfo, matching the
			// callback's parameters.
			doAction.doGetSignUpInfo(info.getMonthDays(), info.getSignUpInfo());
		} else {
			throw new NoInitDoActionException(MfntGetSignUpInfo.class);
		}
	}

	public void setDoAction(IGetSignUpInfoDo doAction) {
		this.doAction = doAction;
	}
	
	
}
