/*
 * Singleton action that passes the payload of an SXRegularUpMessage to an injected
 * SXRegularUpMessageDo through regularUpdateSx. The handler must be set with
 * setSanXiaoMessageDaoImpl before doAction runs, otherwise doAction throws NoInitDoActionException
 * naming the handler type.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.message.SXRegularUpMessage;

public class SXRegularUpMessageAction extends AbstractAction<SXRegularUpMessage> {
	private static SXRegularUpMessageAction action = new SXRegularUpMessageAction();
	private SXRegularUpMessageDo sanXiaoMessageDo;

	public static SXRegularUpMessageAction getInstance() {
		return action;
	}

	/**
	 * 动作处理
	 * 
	 * @throws NoInitDoActionException
	 */
	@Override
	public void doAction(SXRegularUpMessage source) throws NoInitDoActionException {
		if (sanXiaoMessageDo == null) {
			throw new NoInitDoActionException(SXRegularUpMessageDo.class);
		}
		// Only the payload from getMsg is passed on, not the message object itself.
		sanXiaoMessageDo.regularUpdateSx(source.getMsg());
	}

	/**
	 * 设置DoAction
	 * 
	 * @param sanXiaoMessageDo
	 *            信息Do接口
	 */
	public void setSanXiaoMessageDaoImpl(
			SXRegularUpMessageDo sanXiaoMessageDo) {
		this.sanXiaoMessageDo = sanXiaoMessageDo;
	}

}
