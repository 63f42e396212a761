/*
 * Moves a user's server-side data both ways. decode puts userId and gameId into the map as Integer
 * objects rather than text, plus whichever of the four info strings are non-null, under the short
 * keys ui, pi, ei and ci. encode reads a boolean first and stops when it is false; otherwise it
 * reads the four strings in a fixed order.
 */
package com.nortetra.message.user;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 *  同步用户的服务器信息
 *
 */

public class UserServerInfoMessage extends AbstractMessage {
	
	private int userId;
	private int gameId;
	private boolean isGetInfo = false;
	
	private String userInfo;//用户的详细信息
	private String propsInfo;//用户的道具信息
	private String checkpointInfo;//用户的进度信息
	private String expandInfo;//用户的其他信息
	

	public UserServerInfoMessage(){
		super(110);
	}
	
	@Override
	public void decode(Map<String, Object> msgMap) {
		msgMap.put("userId", userId);
		msgMap.put("gameId", gameId);
		// A null field adds no key, but an empty string is still put in.
		if (null != userInfo){
			msgMap.put("ui", userInfo);
		}
		if (null != propsInfo){
			msgMap.put("pi", propsInfo);
		}
		if (null != expandInfo){
			msgMap.put("ei", expandInfo);
		}
		if (null != checkpointInfo){
			msgMap.put("ci", checkpointInfo);
		}
		
		
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		// true  得到信息
		// false 没有用户
		isGetInfo = ioBuffer.getBoolean();
		// When the flag is false the four info fields keep their earlier values, so they may hold
		// data set through the setters.
		if (isGetInfo != true){
			return;
		}
		// The read order (user, props, checkpoint, expand) must match the buffer layout; swapping
		// two lines would put each string into the wrong field.
		userInfo= ioBuffer.getString();
		propsInfo=ioBuffer.getString();
		checkpointInfo=ioBuffer.getString();
		expandInfo=ioBuffer.getString();
	}

	public String getCheckpointInfo() {
		return checkpointInfo;
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public int getGameId() {
		return gameId;
	}
	
	public String getPropsInfo() {
		return propsInfo;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public boolean isGetInfo() {
		return isGetInfo;
	}

	public void setCheckpointInfo(String checkpointInfo) {
		this.checkpointInfo = checkpointInfo;
	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGetInfo(boolean isGetInfo) {
		this.isGetInfo = isGetInfo;
	}

	public void setPropsInfo(String propsInfo) {
		this.propsInfo = propsInfo;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}
	
	
}
