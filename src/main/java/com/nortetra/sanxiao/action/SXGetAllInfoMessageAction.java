package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;

/**
 * 获取所有信息，动作
 * 
 * 
 */
public class SXGetAllInfoMessageAction extends AbstractAction<SXGetAllInfoMessage> {
	/**
	 * A single shared instance is created eagerly. Its Do handler has to be injected once before
	 * any message is dispatched.
	 */
	private static SXGetAllInfoMessageAction action = new SXGetAllInfoMessageAction();
	private SXGetAllInfoMessageDo sanXiaoMessageDo;

	public static SXGetAllInfoMessageAction getInstance() {
		return action;
	}

	/**
	 * 动作处理
	 * 
	 * @throws NoInitDoActionException
	 */
	@Override
	public void doAction(SXGetAllInfoMessage source) throws NoInitDoActionException {
		// This fails fast with NoInitDoActionException when no handler was injected, instead of
		// causing a NullPointerException.
		if (sanXiaoMessageDo == null) {
			throw new NoInitDoActionException(SXGetAllInfoMessageDo.class);
		}
		sanXiaoMessageDo.getAllInfoSx(source);
	}

	/**
	 * 设置DoAction
	 * 
	 * @param sanXiaoMessageDo
	 *            信息Do接口
	 */
	public void setSanXiaoMessageDaoImpl(
			SXGetAllInfoMessageDo sanXiaoMessageDo) {
		this.sanXiaoMessageDo = sanXiaoMessageDo;
	}
}
