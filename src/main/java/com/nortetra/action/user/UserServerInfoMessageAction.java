/*
 * When the reply says the info is available, it wraps the user, checkpoint, props and expand
 * strings into a UserServerData and gives it to the IUserServerDataDo callback. When the info is
 * not available no callback runs, though an unset callback still throws first.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.pojo.UserServerData;

/**
 * 
 *用户服务器信息
 */
public class UserServerInfoMessageAction extends AbstractAction<UserServerInfoMessage> {

	private static UserServerInfoMessageAction action=new UserServerInfoMessageAction();
	
	public UserServerInfoMessageAction() {
		
	}
	/**
	 * 获得userServerInfoMessageAction单例
	 * @return
	 */
	public static UserServerInfoMessageAction getInstance(){
		return action;
	}
	
	private IUserServerDataDo callBack;
	@Override
	public void doAction(UserServerInfoMessage message) throws NoInitDoActionException {
		//是否能得到信息
		boolean isState=message.isGetInfo();
		if(callBack==null)
			throw new NoInitDoActionException(IUserServerDataDo.class);
		if(isState){
			String userInfo=message.getUserInfo();
			String checkpointInfo=message.getCheckpointInfo();
			String propsInfo=message.getPropsInfo();
			String expandInfo=message.getExpandInfo();
			//调用回调函数
			callBack.doGetUserData(new UserServerData(userInfo,propsInfo,checkpointInfo,expandInfo));
		}
	}
	
	/**设置回调(回调函数中处理)
	 * @param callBack
	 */
	public void setCallBack(IUserServerDataDo callBack) {
		this.callBack = callBack;
	}

}
