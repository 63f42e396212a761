/*
 * Dispatches a change-post message to one of two registered callbacks according to its state byte.
 * State 2 passes the group id and post type to the shared GroupsManager and then to the receiving
 * callback. Any other state passes the raw state to the change-post callback. Each branch checks
 * only its own callback, so a client that only ever gets one kind of message needs to register
 * only that setter.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IChangePostDo;
import com.nortetra.doAction.group.IReceiveChangePostDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.ChangeGroupPostMessage;

public class ChangeGroupPostMessageAction extends AbstractAction<ChangeGroupPostMessage> {
	
	/* 单例模式 */
	private static ChangeGroupPostMessageAction action = new ChangeGroupPostMessageAction();
	
	public static ChangeGroupPostMessageAction getInstance() {
		return action;
	}
	
	private IChangePostDo changePostDoImpl;
	private IReceiveChangePostDo receiveChangePostDoImpl;

	public void doAction(ChangeGroupPostMessage message) throws NoInitDoActionException {
		byte state = message.getState();
		// Only the value 2 selects this branch; states such as 0, 1 or 3 all fall through to the
		// else.
		if(state == 2) { // 此表态为会长，接收下属变更操作
			if (receiveChangePostDoImpl == null) {
				throw new NoInitDoActionException(IReceiveChangePostDo.class);
			}
			
			int groupId = message.getGroupId();
			int postType = message.getPostType();
			// The manager call comes first, so the callback runs only after the manager has been
			// given the new post.
			GroupsManager.getInstance().changePost(groupId, postType);
			receiveChangePostDoImpl.doReceiveChangePost(groupId, postType);
		} else { // 此表态为下属，变更职位
			if (changePostDoImpl == null) {
				throw new NoInitDoActionException(IChangePostDo.class);
			}
			changePostDoImpl.doChangePost(state);
		}
	}
	
	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setChangePostDoImpl(IChangePostDo changePostDoImpl) {
		this.changePostDoImpl = changePostDoImpl;
	}

	public void setReceiveChangePostDoImpl(
			IReceiveChangePostDo receiveChangePostDoImpl) {
		this.receiveChangePostDoImpl = receiveChangePostDoImpl;
	}

}
