/*
 * Initializes GroupsManager from a my-groups message on its first arrival and hands the manager's
 * group list to the registered callback.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IGetMyGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.MyGroupMessage;

public class MyGroupMessageAction extends AbstractAction<MyGroupMessage> {
	/* 单例 */
	private static MyGroupMessageAction action = new MyGroupMessageAction();
	
	public static MyGroupMessageAction getInstance() {
		return action;
	}
	
	private IGetMyGroupDo getMyGroupDoImpl;
	
	public void doAction(MyGroupMessage message) throws NoInitDoActionException {
		if (getMyGroupDoImpl == null) {
			throw new NoInitDoActionException(IGetMyGroupDo.class);
		}
		
		// Once the manager is initialized, the group lists in later messages are ignored. The
		// callback sees the manager's own list, which the create, confirm and disband actions keep
		// up to date.
		if(!GroupsManager.getInstance().isInit()) {
			GroupsManager.getInstance().init(message.getMyGroups()); // 初始化管理器表态
		}
		
		getMyGroupDoImpl.doGetMyGroup(GroupsManager.getInstance().getMyGroups());
	}
	
	public void setGetMyGroupDoImpl(IGetMyGroupDo getMyGroupDoImpl) {
		this.getMyGroupDoImpl = getMyGroupDoImpl;
	}

}
