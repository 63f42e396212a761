/*
 * Carries message 62: decode puts mac, gameId, channelId and code into a parameter map. encode
 * reads a status byte and a message string, and reads the ExchangeCode body only when the status
 * is 0. The int constants 1 to 6 name the non-zero statuses described on state.
 */
package com.nortetra.message.exchange;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.exchange.ExchangeCode;
import com.nortetra.pojo.task.TaskGift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息号：62
 * 兑换码
 */
public class ExchangeMessage extends AbstractMessage {
	
	/**
	 * 兑换码不存在
	 */
	public static final int NOEXIST = 1;
	/**
	 * 兑换码已兑换
	 */
	public static final int ALREADY = 2;
	/**
	 * 无效的游戏ID
	 */
	public static final int INVALIDGAMEID = 3;
	/**
	 * 无效的渠道ID
	 */
	public static final int INVALIDCHANNELID = 4;
	/**
	 * 兑换码过期
	 */
	public static final int OUTTIME = 5;
	/**
	 * 未定义
	 */
	public static final int UNDEFINE = 6;
	
	/** 游戏账号 */
	private String 		mac;
	/** 游戏ID */
	private int 		gameId;
	/** 当前游戏版本 */
	private String 		gameVersion;
	/** 渠道号 */
	private int 		channelId;
	
	/** 0:成功
	 * 1:兑换码不存在
	 * 2:兑换码已兑换
	 * 3:无效的游戏ID
	 * 4:无效的渠道ID
	 * 5：兑换码过期
	 * 6:未定义      */
	private byte 		state;
	/** 兑换的道具列表 */
	private List<TaskGift> giftList = new ArrayList<TaskGift>();
	/**
	 * The ExchangeCode is built up front so encode can fill it in place on success; after a failed
	 * status it keeps the contents of a fresh ExchangeCode.
	 */
	private ExchangeCode 	exchangeCode = new ExchangeCode();
	private String 			msg;
	private String 			code;
	
	public ExchangeMessage(){
		super(62);
	}
	
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		params.put("gameId", gameId);
		params.put("channelId", channelId);
		params.put("code", code);
	}	

	public void encode(IoBuffer buf) {
		this.state 	  = buf.getByte();
		// msg is read whatever the status, so in the reply it sits between the status byte and the
		// ExchangeCode body.
		this.msg = buf.getString();
		// Only status 0 is followed by an ExchangeCode body; for statuses 1 to 6 nothing after msg
		// is read.
		if(state==0){
			exchangeCode.encode(buf);
		}
		
		
	}

	public int getChannelId() {
		return channelId;
	}

	public String getCode() {
		return code;
	}

	public ExchangeCode getExchangeCode() {
		return exchangeCode;
	}

	public List<TaskGift> getGiftList() {
		return giftList;
	}

	public String getMsg() {
		return msg;
	}

	public byte getState() {
		return state;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setExchangeCode(ExchangeCode exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setGiftList(List<TaskGift> giftList) {
		this.giftList = giftList;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setState(byte state) {
		this.state = state;
	}
	
	

}
