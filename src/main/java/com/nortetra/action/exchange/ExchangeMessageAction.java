package com.nortetra.action.exchange;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.exchange.ExchangeMessage;

/**
 *兑换码返回信息
 *
 */
public class ExchangeMessageAction extends AbstractAction<ExchangeMessage>{

	private static ExchangeMessageAction action = new ExchangeMessageAction();//在第一次引用此类时创建实例
	
	private IExchangeDo doAction; //方法回调

	public static ExchangeMessageAction getInstance(){
		return action;
	}
	
	@Override
	public void doAction(ExchangeMessage message)
			throws NoInitDoActionException {
		if(this.doAction == null){
			throw new NoInitDoActionException(IExchangeDo.class);
		}
		// The exchange code is only read from the reply when the state is 0.
		this.doAction.doExchange(message.getState(), message.getMsg(), message.getExchangeCode());
	}

	/**
	 * 设置方法回调
	 * @param doAction
	 */
	public void setDoAction(IExchangeDo doAction) {
		// One shared instance serves every exchange reply. A later call replaces the earlier
		// callback for all of them.
		this.doAction = doAction;
	}
	
}
