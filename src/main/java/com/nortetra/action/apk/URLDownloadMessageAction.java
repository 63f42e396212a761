/*
 * Passes the download URL from a message to an IURLDownload handler. The handler is set on the
 * shared instance from getInstance through setuRLDownloadImpl.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.apk.IURLDownload;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.apk.URLDownloadMessage;

public class URLDownloadMessageAction extends AbstractAction<URLDownloadMessage> {
	private static URLDownloadMessageAction action = new URLDownloadMessageAction();
	private IURLDownload uRLDownloadImpl;
	
	public static URLDownloadMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(URLDownloadMessage message)
			throws NoInitDoActionException {
		// Until the setter runs, every message fails here with NoInitDoActionException.
		if(uRLDownloadImpl==null) throw new NoInitDoActionException(IURLDownload.class);
		uRLDownloadImpl.doURLDownload(message.getDownloadURL());
	}
	public void setuRLDownloadImpl(IURLDownload uRLDownloadImpl) {
		this.uRLDownloadImpl = uRLDownloadImpl;
	}

	

}
