/*
 * Declares the stats client's calls: one request for the promotion game list, one promotion
 * report, and postMsg overloads that each add one trailing string to a message type.
 */
package com.jallatro.client;

/**
 * 统计接口：日志上报、推广游戏列表、下载上报
 */
public interface IMessageManager {

	void getTgGameListMsg();

	void postMsg(String msgType);

	void postMsg(String msgType, String msgStr);

	void postMsg(String msgType, String msgStr, String tMoney);

	void postMsg(String msgType, String msgStr, String tMoney, String payflag);

	void postMsg(String msgType, String msgStr, String tMoney, String payflag, String spCode);

	void sendTGMsg(String adid, String state, String sms, String url);
}
