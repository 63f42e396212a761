/*
 * Sends user id and game status, then reads a state byte; only when it is 1 does the reply go on
 * to user id and status, and a notice string follows only for status 0.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class ChangeGameStatusMessage extends AbstractMessage {
	private int userId;
	private int gameStatus;// 游戏状态 0 在线游戏中 1 在线空闲
	private int state;// 成功标志 1成功,0失败
	private String showInfo;// 提示信息

	public ChangeGameStatusMessage() {
		super(48);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId + "");
		msgMap.put("gameStatus", gameStatus + "");
	}

	public void encode(IoBuffer buff) {		
			// When state is not 1, the other fields keep their earlier values, such as those given
			// to the setters.
			state = buff.getByte();
			if(state==1){
				userId=buff.getInt();
				gameStatus=buff.getByte();
				if(gameStatus==0){
					showInfo=buff.getString();
				}
			}
	}

	public int getGameStatus() {
		return gameStatus;
	}

	// 显示信息
	public String getShowInfo() {
		return showInfo;
	}

	// 成功标志 1成功
	public int getState() {
		return state;
	}

	public int getUserId() {
		return userId;
	}

	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
