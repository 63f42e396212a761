/*
 * Passes the sign-in info from each SignUpMessage to the ISignUpDo callback, which must be set
 * through setSignUpDoImpl before any message arrives.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.pojo.SignUpInfo;

/**
 * 
 *签到返回信息处理类
 */
public class SignUpMessageAction extends AbstractAction<SignUpMessage> {

	/**
	 * Built when the class loads; the public constructor allows other instances, but getInstance
	 * only ever returns this one.
	 */
	private static SignUpMessageAction action=new SignUpMessageAction();
	public static SignUpMessageAction getInstance(){
		return action;
	}
	public SignUpMessageAction() {
	}
	private ISignUpDo signUpDoImpl;
	@Override
	public void doAction(SignUpMessage message) throws NoInitDoActionException {
		// The sign-in info is passed on unchanged and may be null if the message holds none.
		if(signUpDoImpl==null)
			throw new NoInitDoActionException(ISignUpDo.class);
		SignUpInfo signInfo=message.getSignInfo();
		signUpDoImpl.doSignUp(signInfo);
	}
	public void setSignUpDoImpl(ISignUpDo signup){
		this.signUpDoImpl=signup;
	}
}
