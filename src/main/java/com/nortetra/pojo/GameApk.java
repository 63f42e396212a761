/*
 * Holds an app update notice read by initData. The buffer gives the apk link string, then the
 * enforce flag and the version as getByte reads, then a count and that many update-item strings.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：游戏apk更新数据
 */
public class GameApk {

	private int gameId; // 游戏id
	private String apk; // apk文件url
	private int version; // 版本号
	/**
	 * initData appends to this list, so calling it twice on one object keeps the first call's
	 * items ahead of the second's.
	 */
	private List<String> updateItems = new ArrayList<String>(); // 更新内容
	private int isEnforce; // 是否强制更新

	public String getApk() {
		return apk;
	}

	public int getGameId() {
		return gameId;
	}

	public int getIsEnforce() {
		return isEnforce;
	}

	public List<String> getUpdateItems() {
		return updateItems;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * gameId is not read here; initData leaves it at its current value.
	 */
	public void initData(IoBuffer data) {
		this.apk = data.getString();
		this.isEnforce = data.getByte();
		this.version = data.getByte();
		int size = data.getInt();
		for (int i = 0; i < size; i++) {
			updateItems.add(data.getString());
		}
	}

	@Override
	public String toString() {
		return "GameApk [gameId=" + gameId + ", apk=" + apk + ", version=" + version + ", updateItems=" + updateItems + ", isEnforce=" + isEnforce + "]";
	}

}
