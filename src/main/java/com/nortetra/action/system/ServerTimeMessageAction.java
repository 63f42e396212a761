/*
 * Converts the server time string in a ServerTimeMessage to a long and passes it to an
 * IServerTimeDo callback held by a shared instance. setDoImpl must be called first, or
 * NoInitDoActionException is thrown.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.system.ServerTimeMessage;

public class ServerTimeMessageAction extends AbstractAction<ServerTimeMessage>{

	private static ServerTimeMessageAction action = new ServerTimeMessageAction();
	
	public static ServerTimeMessageAction getInstance(){
		return action;
	}
	
	private IServerTimeDo doImpl;
	
	@Override
	public void doAction(ServerTimeMessage message) throws NoInitDoActionException {
		String serverTime = message.getServerTime();
		if(doImpl == null){
			throw new NoInitDoActionException(IServerTimeDo.class);
		}else{
			// Long.parseLong throws NumberFormatException for null, empty or non-numeric text such
			// as "12a", before the callback is reached.
			doImpl.doServerTime(Long.parseLong(serverTime));
		}
	}

	public void setDoImpl(IServerTimeDo doImpl) {
		this.doImpl = doImpl;
	}

}
