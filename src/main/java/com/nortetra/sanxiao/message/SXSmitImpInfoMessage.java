/*
 * Sends a star list with the identifying fields and reads back a single string reply. setStars
 * joins an int array into colon-separated text, decode puts it into the params map with the other
 * fields, and encode stores the reply in msg.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

// 提交破解交水晶信息
public class SXSmitImpInfoMessage extends AbstractMessage {

	private String mac; // 用户唯一标识 mac
	private int gameId; // 游戏编号
	private String channel; // 渠道号
	private String gameVersion; // 游戏版本号
	private String star; // 破解交水晶的星星,例如：1:2:0:1:1

	/**
	 * Has no initial value, so getMsg returns null before encode runs.
	 */
	private String  msg;

	public SXSmitImpInfoMessage() {
		super(102);
	}

	@Override
	public void encode(IoBuffer sr) {
		msg = sr.getString();
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		params.put("gameId", gameId);
		params.put("channel", channel);
		params.put("gameVersion", gameVersion);
		// star is null here if setStars was never given a non-empty array.
		params.put("star", star); // 1:2:2:2
	}

	////////////////////////////////

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public void setStars(int[] stars) {
		// Null or empty input keeps any earlier star value.
		if (stars == null || stars.length <= 0) {
			return;
		}

		StringBuffer tempStr = new StringBuffer();
		// {1, 2, 2, 2} becomes "1:2:2:2"; no separator follows the last entry.
		for (int i = 0; i < stars.length; i++) {
			tempStr.append(stars[i]);
			if (i < stars.length - 1) {
				tempStr.append(":");
			}
		}

		star = tempStr.toString();
	}

	public String getMsg() {
		return msg;
	}
}
