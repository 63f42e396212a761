/*
 * Builds a request carrying a user's identifying fields and reads back that user's saved state.
 * Callers set mac, gameId, channel and gameVersion, and decode copies them into the params map.
 * encode later fills physical, gold, pebbel, star, props and todayIsShare from the buffer.
 * getStars and getProp then split the colon-joined star and props strings into int arrays.
 */
package com.nortetra.sanxiao.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.util.Utils;

import java.util.Map;

// 获取所有信息的信息
public class SXGetAllInfoMessage extends AbstractMessage {

	private String mac; // 用户唯一标识 mac
	private int gameId; // 游戏编号
	private String channel; // 渠道号
	private String gameVersion; // 游戏版本号
	private int physical; // 体力
	private int gold; // 金币数
	private int pebbel; // 弹珠数
	private String star; // 收到的星星数,中间用“:”隔开,例如：1:2:0:1:1
	private String props; // 3消道具,中间用“:”隔开,例如：0:1:1
	private boolean todayIsShare; // 今日是否已分享精彩

	//////////////////////////////////////////////////////////

	public SXGetAllInfoMessage() {
		// The code 103 is handed to AbstractMessage and is not used anywhere else in this class.
		super(103);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("mac", mac);
		params.put("gameId", gameId);
		params.put("channel", channel);
		params.put("gameVersion", gameVersion);
	}

	@Override
	public void encode(IoBuffer sr) {
		// Reads in a fixed order: three ints, two strings, then a boolean. The order must match
		// how the buffer was written, or each later field gets the wrong bytes.
		physical = sr.getInt();
		gold = sr.getInt();
		pebbel = sr.getInt();
		star = sr.getString();
		props = sr.getString();
		todayIsShare = sr.getBoolean();
	}

	////////////////////////////////////////////////////////

	public int[] getProp() {
		// Empty, blank or literal "null" text means there are no props, so callers get null rather
		// than an empty array and must check for it.
		if (props == null || "".equals(props.trim()) || "null".equals(props.trim())) {
			return null;
		}

		// Example: "0:1:1" splits into three parts and yields {0, 1, 1}, with each part going
		// through Utils.parseInt.
		String[] ps = props.split(":");
		int[] prop = new int[ps.length];
		for (int i = 0; i < ps.length; i++) {
			prop[i] = Utils.parseInt(ps[i]);
		}
		return prop;
	}

	public int getPebbel() {
		return pebbel;
	}

	public int getPhysical() {
		return physical;
	}

	public int getGold() {
		return gold;
	}

	public int[] getStars() {
		// The same null rules as getProp apply to the star string.
		if (star == null || "".equals(star.trim()) || "null".equals(star.trim())) {
			return null;
		}

		// "1:2:0:1:1" yields {1, 2, 0, 1, 1}, one entry per colon-separated part.
		String[] ss = star.split(":");
		int[] stars = new int[ss.length];
		for (int i = 0; i < ss.length; i++) {
			stars[i] = Utils.parseInt(ss[i]);
		}

		return stars;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public boolean isTodayIsShare() {
		return todayIsShare;
	}

	@Override
	public String toString() {
		return "SXGetAllInfoMessage [mac=" + mac + ", gameId=" + gameId + ", gameVersion=" + gameVersion + ", channel=" + channel + ", physical=" + physical + ", gold=" + gold + ", pebbel=" + pebbel + ", star=" + star + ", props=" + props + ", todayIsShare=" + todayIsShare + "]";
	}
}
