/*
 * Handles the login reply. Any nonzero state starts GameTaskManager, then the state is passed
 * unchanged to the ILoginDo callback set through setILogin.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.timertask.GameTaskManager;

/**
 * 
 *登陆返回信息处理
 */
public class LoginMessageAction extends AbstractAction<LoginMessage> {

	private static LoginMessageAction action=new LoginMessageAction();
	public static LoginMessageAction getInstance(){
		return action;
	}
	
	public LoginMessageAction(){
		
	}
	
	private ILoginDo loginDoImpl;
	@Override
	public void doAction(LoginMessage message) throws NoInitDoActionException {
		byte state=message.getState();
		// Only state 0 skips the task start; e.g. states 1 and 2 both start it. The start comes
		// before the callback check, so a missing callback still throws afterwards.
		if(state!=0){
			//启动任务线程
			GameTaskManager.getInstance().run();
		}
		if(loginDoImpl==null)
			throw new NoInitDoActionException(ILoginDo.class);
		loginDoImpl.doLogin(state);
	}
	public void setILogin(ILoginDo imp){
		this.loginDoImpl=imp;
	}
	
}
