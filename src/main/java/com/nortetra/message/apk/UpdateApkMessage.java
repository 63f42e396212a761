/*
 * Checks for a newer apk. decode sends gameId and oldVersion as strings, and encode reads an
 * update flag, followed by the new GameApk data through initData only when that flag is true. Its
 * constructor passes 36 to AbstractMessage.
 */
package com.nortetra.message.apk;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GameApk;

import java.util.Map;

/**
 * 与服务器同步客户端apk
 */
public class UpdateApkMessage extends AbstractMessage{
	private int gameId;
	private int oldVersion;
	private GameApk newApk;
	private boolean isUpdate;
	
	public UpdateApkMessage() {
		super(36);
		newApk = new GameApk();
		isUpdate = false;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", ""+gameId);
		map.put("oldVersion", ""+oldVersion);
	}

	@Override
	public void encode(IoBuffer iob) {
		// When isUpdate is false, newApk keeps the state it had at construction, so callers should
		// test isUpdate before reading getNewApk.
		this.isUpdate = iob.getBoolean();
		if(isUpdate) {
			newApk.initData(iob);
		}
	}
	
	//getter setter
	public GameApk getNewApk() {
		return newApk;
	}
	
	public boolean isUpdate() {
		return isUpdate;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	
	public void setOldVersion(int oldVersion) {
		this.oldVersion = oldVersion;
	}
}
