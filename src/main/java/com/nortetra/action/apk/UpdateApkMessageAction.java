/*
 * Passes the new APK from an update message to an IUpdateApkDo handler, but only when the message
 * says an update exists. The handler is set on the shared instance from getInstance.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IUpdateApkDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.UpdateApkMessage;

public class UpdateApkMessageAction extends AbstractAction<UpdateApkMessage> {

	private static UpdateApkMessageAction action = new UpdateApkMessageAction();
	private IUpdateApkDo updateApkDoImpl;
	
	public static UpdateApkMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(UpdateApkMessage message) throws NoInitDoActionException {
		if(message.isUpdate()){
			// The handler is checked only when an update exists, so messages without an update
			// never throw, even if no handler was set.
			if(updateApkDoImpl==null) throw new NoInitDoActionException(IUpdateApkDo.class);
			updateApkDoImpl.doUpdateApk(message.getNewApk());
		}

	}
	public void setUpdateApkDoImpl(IUpdateApkDo updateApkDoImpl) {
		this.updateApkDoImpl = updateApkDoImpl;
	}

	

}
