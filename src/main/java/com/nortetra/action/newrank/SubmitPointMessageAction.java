/*
 * Provides one shared handler for SubmitPointMessage; its doAction returns without reading the
 * message and declares no checked exception.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.message.newrank.SubmitPointMessage;

public class SubmitPointMessageAction extends AbstractAction<SubmitPointMessage>{

	private static SubmitPointMessageAction action = new SubmitPointMessageAction();
	
	public static SubmitPointMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(SubmitPointMessage message) {
		
	}

}
