/*
 * Applies a friend's game status change. On a successful reply it looks the user up in
 * FriendsManager, updates that friend's game status and show info, then tells the
 * IChangeGameStatusDo callback. Replies about the logged-in user and about ids with no friend
 * entry are dropped without a callback.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IChangeGameStatusDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 
 *提供更改游戏状态信息
 */
public class ChangeGameStatusMessageAction extends AbstractAction<ChangeGameStatusMessage> {

	private static ChangeGameStatusMessageAction action=new ChangeGameStatusMessageAction();
	public static ChangeGameStatusMessageAction getInstance(){
		return action;
	}
	
	public ChangeGameStatusMessageAction() {
		
	}
	private IChangeGameStatusDo changeGameStatusDoImpl;
	@Override
	public void doAction(ChangeGameStatusMessage message) throws NoInitDoActionException {
		// Only state 1 is handled; any other state returns without checking the callback, so a
		// failed reply never throws.
		if(message.getState()==1){//更改状态操作成功
			if(changeGameStatusDoImpl==null)
				throw new NoInitDoActionException(IChangeGameStatusDo.class);
			int gameStatus=message.getGameStatus();//游戏状态
			int userId=message.getUserId();//用户ID
			if(userId==GameClient.getInstance().getUser().getId())
				return;
			//获取用户好友
			Friend friend=FriendsManager.getInstance().getFriend(userId);
			if(friend!=null){//返回的id是好友ID
				User user=friend.getFriend();
				String showInfo;
				// Status 0 takes the show info sent in the message; any other status, e.g. 2,
				// reuses the mood already stored on the friend.
				if(gameStatus==0){//空闲状态
					showInfo=message.getShowInfo();//房间名称
				}else {//显示用户心情
					showInfo=user.getMood();
				}
				//设置用户状态
				user.setGameStatus(gameStatus);
				user.setShowInfo(showInfo);
				//好友信息的改变
				changeGameStatusDoImpl.doChangeGameStatus(userId, showInfo);
			}
		}
	}

	/**
	 * 游戏信息状态改变处理类
	 * @param changegamestatus
	 */
	public void setChangeGameStatusDoImpl(IChangeGameStatusDo changegamestatus){
		this.changeGameStatusDoImpl=changegamestatus;
	}
}
