/*
 * Handles the reply to a profile update. On state 1 it copies nickname, email, sex, age and phone
 * from the message onto GameClient's current user, then reports the state to the ICompleteInfoDo
 * callback whether or not it was 1. The callback check runs first, so an unset callback throws
 * before the user is touched.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.pojo.User;

/**
 * 
 *完善用户信息返回信息
 */
public class CompleteInfoMessageAction extends AbstractAction<CompleteInfoMessage> {

	private static CompleteInfoMessageAction action=new CompleteInfoMessageAction();
	
	public CompleteInfoMessageAction() {
		
	}
	
	/**
	 * 获得action单例
	 * @return CompleteInfoMessageAction
	 */
	public static CompleteInfoMessageAction getInstance(){
		return action;
	}
	
	private ICompleteInfoDo completeInfoDoImpl;
	@Override
	public void doAction(CompleteInfoMessage message) throws NoInitDoActionException {
		if(completeInfoDoImpl==null)
			throw new NoInitDoActionException(ICompleteInfoDo.class);
		byte state=message.getState();
		if(state ==1){//完善信息成功
			// Any exception while copying, such as a null current user, is printed and swallowed
			// so the callback still gets the state; fields set before the failure stay changed.
			try {
				//更改用户信息
				User user=GameClient.getInstance().getUser();
				user.setNickname(message.getNickName());
				user.setEmail(message.getEmail());
				user.setSex(message.getSex());
				user.setAge(message.getAge());
				user.setPhone(message.getPhone());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		//回调
		completeInfoDoImpl.doCompleteInfo(state);
	}

	/**
	 * 完善用户信息
	 * @param completeinfo
	 */
	public void setCompleteInfoDoImpl(ICompleteInfoDo completeinfo){
		this.completeInfoDoImpl=completeinfo;
	}
}
