/*
 * Forwards the CyberGame carried by each CyberMessage to an ICyberDo callback on one eagerly
 * created shared instance. If setCyberDoImpl has not been called, doAction throws
 * NoInitDoActionException naming ICyberDo.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.pojo.CyberGame;

public class CyberMessageAction extends AbstractAction<CyberMessage> {
	
	private  static CyberMessageAction action = new CyberMessageAction();
	
	public static CyberMessageAction getInstance(){
		return action;
	}
	
	private ICyberDo cyberDoImpl;
	
	@Override
	public void doAction(CyberMessage message)throws NoInitDoActionException {
		// The game is read before the callback check, so the message getter runs even when the
		// exception follows.
		CyberGame cyberGame = message.getCyberGame();
		if(this.cyberDoImpl == null){
			throw new NoInitDoActionException(ICyberDo.class);
		}else{
			cyberDoImpl.doCyber(cyberGame);
		}
		
	}
	public void setCyberDoImpl(ICyberDo cyberDoImpl) {
		this.cyberDoImpl = cyberDoImpl;
	}

}
