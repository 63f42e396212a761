/*
 * Handles a batch of system notices: the message's list is stored in the shared SystemInfoManager,
 * and the callback then receives the list the manager holds. A list is stored only while the
 * manager reports it is not initialised.
 */
package com.nortetra.action.system;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.system.ISystemInfoListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.List;

public class SystemInfoListMessageAction extends AbstractAction<SystemInfoListMessage>{

	private static SystemInfoListMessageAction action = new SystemInfoListMessageAction();
	
	public static SystemInfoListMessageAction getInstance(){
		return action;
	}
	
	private ISystemInfoListDo systemInfoListDoImpl;
	
	@Override
	public void doAction(SystemInfoListMessage message)throws NoInitDoActionException {
		List<AbstractSystemInfo> systemInfoList = message.getSystemInfoList();
		// Storing happens before the callback check, so the first batch is kept even when
		// NoInitDoActionException is thrown. Once the manager reports it is initialised, later
		// lists are not added here.
		if(!SystemInfoManager.getInstance().isInit()){
			SystemInfoManager.getInstance().addSystemInfo(systemInfoList);
		}
		if(this.systemInfoListDoImpl == null){
			throw new NoInitDoActionException(ISystemInfoListDo.class);
		}else{
			// The list comes from the manager, not the message, so after the first batch it
			// reflects what the manager holds rather than the new message.
			this.systemInfoListDoImpl.doSystemInfoList(SystemInfoManager.getInstance().getSystemInfoList());
		}
	}

	public void setSystemInfoListDoImpl(ISystemInfoListDo systemInfoListDoImpl) {
		this.systemInfoListDoImpl = systemInfoListDoImpl;
	}

}
