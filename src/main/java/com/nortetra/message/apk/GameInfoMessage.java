/*
 * Reads a list of GameData records from the reply into gameinfoList and sends no request
 * parameters. Its constructor passes 44 to AbstractMessage.
 */
package com.nortetra.message.apk;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取游戏信息列表返回
 */
public class GameInfoMessage extends AbstractMessage {
	private List<GameData> gameinfoList;
	
	public GameInfoMessage() {
		super(44);
		gameinfoList = new ArrayList<GameData>();
	}

	@Override
	public void decode(Map<String, Object> map) {
		
	}

	@Override
	public void encode(IoBuffer iob) {
		// The list starts with an int count, and each GameData fills itself through init before
		// being appended. A count of 0 leaves the list empty.
		int size = iob.getInt();
		for(int i = 0; i < size; i++) {
			GameData tmpGame = new GameData();
			tmpGame.init(iob);
			gameinfoList.add(tmpGame);
		}
	}

	//getter setter
	public List<GameData> getGameinfoList() {
		return gameinfoList;
	}
}
