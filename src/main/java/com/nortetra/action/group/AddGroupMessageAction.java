/*
 * Handles an add-group message by printing its alter text to standard output; unlike the sibling
 * actions it holds no callback, so it can run without any setup.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.group.AddGroupMessage;

/**
 * <pre>
 * 加入公会指令处理类
 * </pre>
 * <b>注意：不需要初始化的do过程</b>
 */
public class AddGroupMessageAction extends AbstractAction<AddGroupMessage> {
	
	private static AddGroupMessageAction action = new AddGroupMessageAction();
	
	public static AddGroupMessageAction getInstance() {
		return action;
	}

	public void doAction(AddGroupMessage message) {
		String alterMsg = message.getAlterMsg();
		System.out.println("---" + alterMsg);
	}

}
