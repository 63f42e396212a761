/*
 * Updates a friend's online flag when the server reports a change. There is no callback, and
 * nothing happens while FriendsManager is not yet initialized or when the user id has no friend
 * entry holding a user object.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.OnlineStateMessage;
import com.nortetra.pojo.Friend;

/**
 * 
 *在线状态通知
 */
public class OnlineStateMessageAction extends AbstractAction<OnlineStateMessage> {

	private static OnlineStateMessageAction action=new OnlineStateMessageAction();
	
	public static OnlineStateMessageAction getInstance(){
		return action;
	}
	
	public OnlineStateMessageAction() {
		
	}
	@Override
	public void doAction(OnlineStateMessage message) {
		int userId=message.getUserId();
		int onlineState=message.getOnlineState();
		//首先判断好友管理器是否初始完成
		if(FriendsManager.getInstance().isInit()){
			Friend friend=FriendsManager.getInstance().getFriend(userId);
			if(friend==null||friend.getFriend()==null){
				return;
			}
			friend.getFriend().setIsOnline(onlineState);
		}
		
	}

}
