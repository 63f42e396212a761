package com.nortetra.sanxiao.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.message.SXShareInfoMsg;

/**
 * 分享，动作
 */
public class SXShareInfoMsgAction extends AbstractAction<SXShareInfoMsg> {

	/**
	 * A single shared instance is created eagerly. setShareDoImpl must run before doAction is
	 * first called.
	 */
	private static SXShareInfoMsgAction action = new SXShareInfoMsgAction();
	private SXShareDo signUpDoImpl;

	public static SXShareInfoMsgAction getInstance() {
		return action;
	}

	/**
	 * 动作处理
	 * 
	 * @throws NoInitDoActionException
	 */
	@Override
	public void doAction(SXShareInfoMsg source) throws NoInitDoActionException {
		// A missing handler raises NoInitDoActionException for SXShareDo. Only the isShare flag
		// from the message is passed on.
		if (signUpDoImpl == null) {
			throw new NoInitDoActionException(SXShareDo.class);
		}
		signUpDoImpl.doShareSx(source.isShare());
	}

	/**
	 * 设置DoAction
	 * 
	 * @param signUpDoImpl
	 *            分享Do接口
	 */
	public void setShareDoImpl(SXShareDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}
}
