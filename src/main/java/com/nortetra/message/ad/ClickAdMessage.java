/*
 * Reports an ad click. decode sends adType and adId plus one identifier, and encode reads nothing
 * back. Its constructor passes 41 to AbstractMessage.
 */
package com.nortetra.message.ad;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class ClickAdMessage extends AbstractMessage{

	private int adType;
	private int adId;
	private String mac;
	private int userId;
	
	public ClickAdMessage() {
		super(41);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("adType", adType);
		map.put("adId", adId);
		// adType 0 sends the mac, and any other value sends userId instead. For example, adType 2
		// with userId 7 puts userId=7 into the map and no mac key.
		if(adType == 0) {
			map.put("mac", mac);
		} else {
			map.put("userId", userId);
		}
	}

	@Override
	public void encode(IoBuffer iob) {
		
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}
