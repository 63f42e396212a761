/*
 * Carries a rank-list query as message 116. decode copies type, channleId and matchType into a
 * map. encode reads a record count and then that many MfntPoint records from an IoBuffer,
 * appending them to the response list.
 */
package com.nortetra.mfnt.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取排行榜
 *
 */
public class MfntGetRankList extends AbstractMessage {

	/***************** from client ********************/
	private int type;

	private int channleId;
	private int matchType;

	/**************** to client ********************/
	private List<MfntPoint> response = new ArrayList<MfntPoint>();

	public MfntGetRankList() {
		super(116);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("type", type);
		map.put("channleId", channleId);
		map.put("matchType", matchType);
	}

	@Override
	public void encode(IoBuffer in) {
		// The leading int is the record count. For example, 3 means three MfntPoint reads, each of
		// two ints and then two strings. A count of zero or less reads nothing further.
		int length = in.getInt();
		for (int i = 0; i < length; i++) {
			MfntPoint mp = new MfntPoint();
			mp.encode(in);
			// Records are appended to the existing list. Calling encode twice on one instance
			// keeps both batches.
			response.add(mp);
		}
	}

	public int getChannleId() {
		return channleId;
	}

	public int getMatchType() {
		return matchType;
	}

	public List<MfntPoint> getResponse() {
		return response;
	}

	public int getType() {
		return type;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setResponse(List<MfntPoint> response) {
		this.response = response;
	}

	public void setType(int type) {
		this.type = type;
	}

}
