/*
 * Singleton action that forwards a sign-up message's result, total days and sign info to an
 * injected SXSignUpDo.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.message.SXSignUpMessage;

/**
 * 签到，动作
 */
public class SxSignUpMessageAction extends AbstractAction<SXSignUpMessage> {

	private static SxSignUpMessageAction action = new SxSignUpMessageAction();
	private SXSignUpDo signUpDoImpl;

	public static SxSignUpMessageAction getInstance() {
		return action;
	}

	/**
	 * 动作处理
	 * 
	 * @throws NoInitDoActionException
	 */
	@Override
	public void doAction(SXSignUpMessage source) throws NoInitDoActionException {
		// setSignUpDoImpl must run before any message arrives, otherwise this throws
		// NoInitDoActionException naming SXSignUpDo.
		if (signUpDoImpl == null) {
			throw new NoInitDoActionException(SXSignUpDo.class);
		}
		// The three values reach doSignUpSx in the order result flag, total days, sign info.
		signUpDoImpl.doSignUpSx(source.getOk(), source.getTotalDays(),source.getSignInfo());
	}

	/**
	 * 设置DoAction
	 * 
	 * @param signUpDoImpl
	 *            签到Do接口
	 */
	public void setSignUpDoImpl(SXSignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}

}
