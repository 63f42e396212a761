/*
 * Builds a sign-up request map from mac, gameId and an optional version. On encode it fills a
 * fresh SignUpInfo from the buffer, which getSignInfo then returns; before encode has run,
 * getSignInfo returns null.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.SignUpInfo;

import java.util.Map;

/**
 *  注册账号
 *
 */

public class SignUpMessage extends AbstractMessage {
	
	private String mac;
	private int gameId;
	private String version;
	
	private SignUpInfo signInfo;

	public SignUpMessage(){
		super(57);
	}
	
	@Override
	public void decode(Map<String, Object> msgMap) {
		msgMap.put("mac", mac);
		msgMap.put("gameId", ""+gameId);
		// A null or empty version adds no key, so the map then holds only mac and gameId.
		if (null != version && !version.isEmpty()){
			msgMap.put("version", version);
		}

	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		// A new SignUpInfo is made on each encode, so a second call replaces the object an earlier
		// getSignInfo returned.
		signInfo = new SignUpInfo();
		signInfo.encode(ioBuffer);
	}
	
	public SignUpInfo getSignInfo() {
		return signInfo;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	

}
