/*
 * Handles the password reset reply. On state 1 it stores the new password on GameClient's current
 * user, then reports the state, success or not, to the IResetPasswordDo callback.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IResetPasswordDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.ResetPasswordMessage;

/**
 * 
 *重置密码返回信息处理
 */
public class ResetPasswordMessageAction extends AbstractAction<ResetPasswordMessage> {

	private static ResetPasswordMessageAction action=new ResetPasswordMessageAction();
	
	public static ResetPasswordMessageAction getInstance(){
		return action;
	}
	
	public ResetPasswordMessageAction() {
		
	}
	private IResetPasswordDo resetPasswordDoImpl;
	@Override
	public void doAction(ResetPasswordMessage message) throws NoInitDoActionException {
		// This check runs before the password change, so an unset callback leaves the stored
		// password as it was.
		if(resetPasswordDoImpl==null)
			throw new NoInitDoActionException(IResetPasswordDo.class);
		if(message.getState()==1){//重置密码成功
			//更改当前密码
			GameClient.getInstance().getUser().setPassword(message.getNewPassword());
		}
		// The state is passed on unchanged, so the callback decides what each value other than 1
		// means.
		resetPasswordDoImpl.doResetPassword(message.getState());
	}

	/**
	 * 重置成功回调
	 * @param resetPasswordDoImpl
	 */
	public void setResetPasswordDoImpl(IResetPasswordDo resetPasswordDoImpl) {
		this.resetPasswordDoImpl = resetPasswordDoImpl;
	}
	
}
