/*
 * Sends mac, game id, level, task id and type as strings through decode, and reads the reply as a
 * new-day flag followed by a counted list of TaskRecord entries.
 */
package com.nortetra.message.task;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.task.TaskRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskMessage extends AbstractMessage {
	private int gameId;
	private String mac;// 用户mac
	private int type;
	private int level;// 当前等级
	private int taskId;
	/**
	 * Appended to on each encode and never cleared, so reusing an instance keeps the earlier
	 * records.
	 */
	private List<TaskRecord> taskList = new ArrayList<TaskRecord>();
	private boolean isNewDay=false;//当天登录送任务，这个字段为true

	public TaskMessage() {
		super(60);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("mac", mac);
		msgMap.put("gameId", gameId + "");
		msgMap.put("level", level + "");
		msgMap.put("taskId", taskId + "");
		msgMap.put("type", type + "");
	}

	public void encode(IoBuffer buff) {
		// The flag must be read before the count, because the reply carries it first.
		isNewDay=buff.getBoolean();
		int size=buff.getInt();
		for(int i=0;i<size;i++){
			TaskRecord taskRecord=new TaskRecord();
			taskRecord.encode(buff);
			taskList.add(taskRecord);
		}
	}

	public List<TaskRecord> getTaskList() {
		return taskList;
	}

	public boolean isNewDay() {
		return isNewDay;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setType(int type) {
		this.type = type;
	}

}
