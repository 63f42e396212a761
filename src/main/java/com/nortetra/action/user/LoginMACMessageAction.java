/*
 * Handles the reply to a MAC-address login. On success it starts the GameTaskManager tasks and
 * passes the message's period to the ILoginMacDo callback; on failure it passes -1 instead.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.timertask.GameTaskManager;

/**
 * 
 *使用MAC地址登陆返回信息处理
 */
public class LoginMACMessageAction extends AbstractAction<LoginMACMessage> {

	private static LoginMACMessageAction action=new LoginMACMessageAction();
	
	public static LoginMACMessageAction getInstance(){
		return action;
	}
	
	/**
	 * 构造函数
	 */
	public LoginMACMessageAction() {
		
	}
	
	private ILoginMacDo loginMacDoImpl;
	@Override
	public void doAction(LoginMACMessage message) throws NoInitDoActionException {
		if(message.getState()==1){//用户Mac登陆成功
			//启动任务线程
			GameTaskManager.getInstance().run();
			if(loginMacDoImpl==null)
				throw new NoInitDoActionException(ILoginMacDo.class);
			//执行回调,返回有效 时间
			loginMacDoImpl.doLoginMac(message.getPeriod());
		}else{
			if(loginMacDoImpl==null)
				throw new NoInitDoActionException(ILoginMacDo.class);
			//执行失败回调,有效时间为-1
			loginMacDoImpl.doLoginMac(-1L);
		}
	}
	/**
	 * 执行回调
	 * @param loginMacDo
	 */
	public void setLoginMacDoImpl(ILoginMacDo loginMacDo){
		this.loginMacDoImpl=loginMacDo;
	}
}
