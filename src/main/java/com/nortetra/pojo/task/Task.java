/*
 * Task description read from a buffer, where encode reads name, content, num and taskCommon in
 * that order. Other fields keep their initial values, such as id -1, taskLevel 1 and curIndex 1,
 * because nothing here assigns them.
 */
package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

public class Task {
	public static final int TASK_NORMAL = 0;
	public static final int TASK_VIP = 1;
	public static final int TASK_ANCANCEd = 2;
	
	private int taskLevel = 1;
	private int id = -1;
	private int curIndex = 1;
	
	private int taskCommon;
	private String taskName; //任务名
	private String taskContent; //内容
	private int num;
	private int type; //类型
	private int gameId; //游戏id
	private String reward;
	private double diff;
	
	/**
	 * These four reads must stay in this order to match the buffer layout that TaskRecord reads
	 * around them.
	 */
	public void encode(IoBuffer buffer) {
		taskName = buffer.getString();
		taskContent = buffer.getString();
		num = buffer.getInt();
		taskCommon= buffer.getInt();
	}
	
	public int getNum() {
		return num;
	}
	
	public int getTaskCommon() {
		return taskCommon;
	}
	
	public String getTaskContent() {
		return taskContent;
	}
	
	public String getTaskName() {
		return taskName;
	}

	@Override
	public String toString() {
		return "Task [taskName=" + taskName + ", taskContent=" + taskContent
				+ ", num=" + num + ", taskCommon=" + taskCommon + "]";
	}
	
	
	
}
