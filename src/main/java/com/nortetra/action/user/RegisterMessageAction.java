/*
 * Singleton action for register reply messages; its doAction leaves the message untouched.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.RegisterMessage;

/**
 * 
 *注册返回信息
 */
public class RegisterMessageAction extends AbstractAction<RegisterMessage> {

	private static RegisterMessageAction ourInstance = new RegisterMessageAction();

	public static RegisterMessageAction getInstance() {
		return ourInstance;
	}

	/**
	 * Being private, the constructor leaves getInstance as the only way to get the action.
	 */
	private RegisterMessageAction() {
	}


	@Override
	public void doAction(RegisterMessage message) throws NoInitDoActionException {

	}
}
