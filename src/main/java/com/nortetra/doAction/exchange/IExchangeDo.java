package com.nortetra.doAction.exchange;

import com.nortetra.pojo.exchange.ExchangeCode;

/**
 * 兑换码回调
 */
public interface IExchangeDo {

	/**
	 * @param state 0:成功，其他见ExchangeMessage的常量
	 * @param msg 提示信息
	 * @param exchangeCode 兑换结果，state为0时才有内容
	 */
	void doExchange(int state, String msg, ExchangeCode exchangeCode);
}
