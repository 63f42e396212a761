/*
 * Passes the file carried by a download resources message to an IDownloadReourcesDo handler. The
 * handler is set on the shared instance from getInstance.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IDownloadReourcesDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.DownloadResourcesMessage;

public class DownloadResourcesMessageAction extends AbstractAction<DownloadResourcesMessage> {

	private static DownloadResourcesMessageAction action = new DownloadResourcesMessageAction();
	private IDownloadReourcesDo downloadReourcesDo;
	
	public static DownloadResourcesMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(DownloadResourcesMessage message) throws NoInitDoActionException {
		// Throws NoInitDoActionException if the setter has not been called yet.
		if(downloadReourcesDo==null) throw new NoInitDoActionException(IDownloadReourcesDo.class);
		downloadReourcesDo.doDownloadResources(message.getFile());

	}
	public void setDownloadReourcesDo(IDownloadReourcesDo downloadReourcesDo) {
		this.downloadReourcesDo = downloadReourcesDo;
	}

}
