/*
 * Singleton action that hands the payload of an SXSmitImpInfoMessage to an injected
 * SXSmitImpInfoMessageDo through smitImpInfoSx.
 */
package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;

public class SXSmitImpInfoMessageAction extends AbstractAction<SXSmitImpInfoMessage> {
	/**
	 * Every caller of getInstance shares this one instance, so the handler set through
	 * setSanXiaoMessageDaoImpl applies to all of them.
	 */
	private static SXSmitImpInfoMessageAction action = new SXSmitImpInfoMessageAction();
	private SXSmitImpInfoMessageDo sanXiaoMessageDo;

	public static SXSmitImpInfoMessageAction getInstance() {
		return action;
	}

	/**
	 * 动作处理
	 * 
	 * @throws NoInitDoActionException
	 */
	@Override
	public void doAction(SXSmitImpInfoMessage source) throws NoInitDoActionException {
		// Without a handler, doAction throws NoInitDoActionException naming the handler interface
		// instead of failing on a null call.
		if (sanXiaoMessageDo == null) {
			throw new NoInitDoActionException(SXSmitImpInfoMessageDo.class);
		}
		sanXiaoMessageDo.smitImpInfoSx(source.getMsg());
	}

	/**
	 * 设置DoAction
	 * 
	 * @param sanXiaoMessageDo
	 *            信息Do接口
	 */
	public void setSanXiaoMessageDaoImpl(
			SXSmitImpInfoMessageDo sanXiaoMessageDo) {
		this.sanXiaoMessageDo = sanXiaoMessageDo;
	}
}
