/*
 * Counts heartbeat replies that came back with state 0 and reports a dropped connection to
 * IDroppedDo after too many in a row.
 */
package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.user.HeartbeatMessage;

/**
 * 
 *心跳包action
 */
public class HeartbeatMessageAction extends AbstractAction<HeartbeatMessage> {

	private static HeartbeatMessageAction action=new HeartbeatMessageAction();
	
	public static HeartbeatMessageAction getInstance(){
		return action;
	}
	
	public HeartbeatMessageAction() {
		
	}
	
	private IDroppedDo droppedDoImpl;
	/**
	 * Number of consecutive state-0 heartbeats; it is public, so outside code can read or reset
	 * it.
	 */
	public int errorNum;
	@Override
	public void doAction(HeartbeatMessage message) throws NoInitDoActionException {
		byte state=message.getState();
		if(droppedDoImpl==null)
			throw new NoInitDoActionException(IDroppedDo.class);
		if(state==0){//未收到返回
			errorNum++;
			// The drop fires on the fourth miss in a row (count 4 > 3) and again on each further
			// miss until a nonzero state resets the count to 0.
			if(errorNum>3){
				droppedDoImpl.doDropped();
			}
		}else{
			errorNum=0;
		}
	}

	/**
	 * 设置处理掉线方法
	 * @param dropped
	 */
	public void setDroppedDoImpl(IDroppedDo dropped){
		this.droppedDoImpl=dropped;
	}
}
