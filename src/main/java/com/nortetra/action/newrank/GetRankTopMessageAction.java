/*
 * Passes the response of each GetRankTopMessage to an IGetRankTopDo callback held by one shared
 * instance. The instance is created lazily on the first getInstance call. setDoAction must run
 * before doAction, or NoInitDoActionException is raised naming IGetRankTopDo.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetRankTopDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetRankTopMessage;

public class GetRankTopMessageAction extends AbstractAction<GetRankTopMessage>{
	
	private static GetRankTopMessageAction self;
	private IGetRankTopDo doAction;
	
	/**
	 * 私有化构造器
	 */
	private GetRankTopMessageAction(){
		
	}
	
	/**
	 * 获取实例
	 * @return
	 */
	public static GetRankTopMessageAction getInstance(){
		// Creation waits for the first request, and later calls return the same object, so a
		// callback set once stays in place for every caller.
		if(self == null){
			self = new GetRankTopMessageAction();
		}
		return self;
	}

	/**
	 * 执行接口，传递消息中的响应数据
	 */
	@Override
	public void doAction(GetRankTopMessage message)throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(IGetRankTopDo.class);
		}else{
			this.doAction.doGetRankTop(message.getResponse());
		}
	}

	/**
	 * 获取doAction
	 * @return
	 */
	public IGetRankTopDo getDoAction() {
		return doAction;
	}

	/**
	 * 设置doAction
	 * @param doAction
	 */
	public void setDoAction(IGetRankTopDo doAction) {
		this.doAction = doAction;
	}

}
