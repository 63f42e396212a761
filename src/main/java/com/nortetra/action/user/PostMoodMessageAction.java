/*
 * Applies a mood posted by a user. On state 1 the mood goes to the logged-in user if the ids
 * match, and otherwise to the matching friend once FriendsManager is initialized; the IPostMoodDo
 * callback then gets the id and the mood. Any other state returns without a callback.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IPostMoodDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 
 *发送用户心情
 */
public class PostMoodMessageAction extends AbstractAction<PostMoodMessage> {
	
	private static PostMoodMessageAction action=new PostMoodMessageAction();
	
	public static PostMoodMessageAction getInstance(){
		return action;
	}
	
	public PostMoodMessageAction() {
	}
	
	private IPostMoodDo postMoodDoImpl;
	@Override
	public void doAction(PostMoodMessage message) throws NoInitDoActionException {
		byte state=message.getState();
		int userId=message.getUserId();
		if(state==1){
			String mood=message.getMood();
			User user=GameClient.getInstance().getUser();
			//为自己设置
			if(user.getId()==userId)
				user.setMood(mood);
			else{
				//首先判断好友管理器是否初始完成
				if(FriendsManager.getInstance().isInit()){
					Friend friend=FriendsManager.getInstance().getFriend(userId);
					//为好友设置
					if(friend!=null)
						friend.getFriend().setMood(mood);
				}
			}
			// This check comes after the updates, so the mood is stored even when a missing
			// callback makes doAction throw. The callback also runs for ids that match neither the
			// user nor a friend.
			if(postMoodDoImpl==null)
				throw new NoInitDoActionException(IPostMoodDo.class);
			postMoodDoImpl.doPostMood(userId, mood);
		}
	}

	/**
	 * 发送用户心情回调
	 * @param postmood
	 */
	public void setPostMoodDoImpl(IPostMoodDo postmood){
		this.postMoodDoImpl=postmood;
	}
}
