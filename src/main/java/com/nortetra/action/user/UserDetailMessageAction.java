/*
 * Delivers user detail replies to IUserDetailDo. When the returned user has the logged-in user's
 * id, its email, password, phone and age are copied onto GameClient's user object and that object
 * is passed on. Details of anyone else go through as received, and a failed reply passes null.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.pojo.User;

public class UserDetailMessageAction extends AbstractAction<UserDetailMessage> {

	private static UserDetailMessageAction action = new UserDetailMessageAction();

	public static UserDetailMessageAction getInstance() {
		return action;
	}

	public UserDetailMessageAction() {

	}

	private IUserDetailDo userDetailDoImpl;

	@Override
	public void doAction(UserDetailMessage message)
			throws NoInitDoActionException {
		if (userDetailDoImpl == null)
			throw new NoInitDoActionException(IUserDetailDo.class);
		if (message.getState() == 1) {// 获得用户信息成功
			User userD=message.getUser();
			User user=GameClient.getInstance().getUser();
			// Passing the client's own object means the callback and the rest of the client share
			// one user instance; fields not copied here, such as nickname, keep their old values.
			if(user.getId()==userD.getId()){
				user.setEmail(userD.getEmail());
				user.setPassword(userD.getPassword());
				user.setPhone(userD.getPhone());
				user.setAge(userD.getAge());
				userDetailDoImpl.doUserDetail(user);
			} else {
				userDetailDoImpl.doUserDetail(userD);				
			}
		} else {
			userDetailDoImpl.doUserDetail(null);
		}
	}

	/**
	 * 获得用户信息
	 * 
	 * @param userdetail
	 */
	public void setUserDetailDoImpl(IUserDetailDo userdetail) {
		this.userDetailDoImpl = userdetail;
	}
}
