/*
 * Handles a single pushed system notice by adding it to the shared SystemInfoManager and then
 * passing it to an ISystemInfoDo callback. One instance is created at class load, and
 * setSystemInfoDoImpl must run before notices arrive.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

public class SystemMessageAction extends AbstractAction<SystemMessage>{

	private static SystemMessageAction action = new SystemMessageAction();
	
	public static SystemMessageAction getInstance(){
		return action;
	}
	
	private ISystemInfoDo systemInfoDoImpl;
	
	@Override
	public void doAction(SystemMessage message) throws NoInitDoActionException {
		AbstractSystemInfo systemInfo = message.getSystemInfo();
		// Storing happens before the callback check, so the notice stays in the manager even if
		// NoInitDoActionException follows. Each notice is added whether or not the manager is
		// initialised.
		SystemInfoManager.getInstance().addSystemInfo(systemInfo);
		if(this.systemInfoDoImpl == null){
			throw new NoInitDoActionException(ISystemInfoDo.class);
		}else{
			this.systemInfoDoImpl.doSystemInfo(systemInfo);
		}
	}

	public void setSystemInfoDoImpl(ISystemInfoDo systemInfoDoImpl) {
		this.systemInfoDoImpl = systemInfoDoImpl;
	}

}
