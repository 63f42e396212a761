/*
 * Passes the group list from a find-group message straight to the registered find callback,
 * throwing NoInitDoActionException when none was set; GroupsManager is not involved, so search
 * results are not stored locally.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IFindGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.group.FindGroupMessage;

public class FindGroupMessageAction extends AbstractAction<FindGroupMessage> {
	/* 单例 */
	private static FindGroupMessageAction action = new FindGroupMessageAction();
	
	public static FindGroupMessageAction getInstance() {
		return action;
	}
	
	private IFindGroupDo findGroupDo;

	public void doAction(FindGroupMessage message) throws NoInitDoActionException {
		if (findGroupDo == null) {
			throw new NoInitDoActionException(IFindGroupDo.class);
		}
		findGroupDo.doFindGroup(message.getGroupList());
	}
	
	public void setFindGroupDo(IFindGroupDo findGroupDo) {
		this.findGroupDo = findGroupDo;
	}

}
