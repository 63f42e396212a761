/*
 * Routes each SumitGamePointMessage to one of two callbacks by the place value it carries. A place
 * of -4 sends the message text to ISubmitFJPointDo; any other place goes to ISumitGamePointDo.
 * Both callbacks sit on one shared instance and are set independently, so each must be registered
 * before a message of its kind arrives.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.SumitGamePointMessage;

public class SumitGamePointMessageAction extends AbstractAction<SumitGamePointMessage> {

	private static SumitGamePointMessageAction action = new SumitGamePointMessageAction();
	
	public static SumitGamePointMessageAction getInstance(){
		return action;
	}
	
	private ISubmitFJPointDo submitFJPointDoImpl;
	
	private ISumitGamePointDo sumitGamePointDoImpl;
	
	@Override
	public void doAction(SumitGamePointMessage message) throws NoInitDoActionException {
		//名次为 -4 时交给 FJ 积分回调处理
		if(message.getPlace() == -4){
			if(this.submitFJPointDoImpl == null){
				throw new NoInitDoActionException(ISubmitFJPointDo.class);
			}else{
				this.submitFJPointDoImpl.doFJPoint(message.getMsg());
			}
		}else{
			if(this.sumitGamePointDoImpl == null){
				throw new NoInitDoActionException(ISumitGamePointDo.class);
			}else{
				// A place of 3, for example, is passed through unchanged as 3, and the message
				// text is not used on this branch.
				this.sumitGamePointDoImpl.doSumitGamePoint(message.getPlace());
			}
		}
	}

	public void setSubmitFJPointDoImpl(ISubmitFJPointDo submitFJPointDoImpl) {
		this.submitFJPointDoImpl = submitFJPointDoImpl;
	}

	public void setSumitGamePointDoImpl(ISumitGamePointDo sumitGamePointDoImpl) {
		this.sumitGamePointDoImpl = sumitGamePointDoImpl;
	}

}
