/*
 * Hands the list of friends' server data from each GetFriendServerInfoMessage to an
 * IGetFriendServerInfoDo handler. The instance is made on the first getInstance call, and the
 * private constructor makes getInstance the only source. setDoAction has to run before dispatch or
 * doAction throws.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IGetFriendServerInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.GetFriendServerInfoMessage;

/**
 * 
 *得到好有关服务器信息
 */
public class GetFriendServerInfoMessageAction extends AbstractAction<GetFriendServerInfoMessage> {

	private static GetFriendServerInfoMessageAction self = null;
	private IGetFriendServerInfoDo doAction = null;
	/**
	 * 默认构造函数
	 */
	private GetFriendServerInfoMessageAction() {
	}
	/**
	 * 获取自身引用
	 * @return
	 */
	public static GetFriendServerInfoMessageAction getInstance() {
		// Creates and stores the instance on the first call; later calls return the stored one.
		return (self != null) ? self : (self = new GetFriendServerInfoMessageAction());
	}
	/**
	 * 执行Action
	 */
	@Override
	public void doAction(GetFriendServerInfoMessage message)
			throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(IGetFriendServerInfoDo.class);
		}
		doAction.doGetFriendServerInfo(message.getListUserServerData());
	}
	
	/**
	 * 设置处理对象
	 * @param doAction
	 */
	public void setDoAction(IGetFriendServerInfoDo doAction) {
		this.doAction = doAction;
	}

}
