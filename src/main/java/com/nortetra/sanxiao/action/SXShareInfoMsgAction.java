/*
 * Singleton action that forwards the share flag of an SXShareInfoMsg to an injected SXShareDo
 * through doShareSx.
 */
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
	 * The one shared instance is created eagerly, and its handler stays null until setShareDoImpl
	 * is called, so doAction throws NoInitDoActionException until then.
	 */
	private static SXShareInfoMsgAction action = new SXShareInfoMsgAction();
	private SXShareDo shareDoImpl;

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
		if (shareDoImpl == null) {
			throw new NoInitDoActionException(SXShareDo.class);
		}
		shareDoImpl.doShareSx(source.isShare());
	}

	/**
	 * 设置DoAction
	 * 
	 * @param shareDoImpl
	 *            分享Do接口
	 */
	public void setShareDoImpl(SXShareDo shareDoImpl) {
		this.shareDoImpl = shareDoImpl;
	}
}
