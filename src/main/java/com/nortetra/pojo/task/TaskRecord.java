/*
 * One task record decoded from a buffer: encode reads id, type and status, then a count-prefixed
 * gift list, then the task itself. The task getters delegate to the inner Task, so they need
 * encode to have run; before that task is null and they throw NullPointerException.
 */
package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务记录
 * 
 * 
 */
public class TaskRecord {
	public static final int STATUS_NORMAL = 0;
	public static final int STATUS_UNKEY = 1;
	public static final int STATUS_SUCESS = 2;

	private int id;
	private int type;
	/** 当前状态..包括是否生效, 是否完成 */
	private int status;
	private Task task;
	private List<TaskGift> giftList;
	
	private int isSuc;
	private int index;
	
	private String mac;

	public TaskRecord() {
		giftList = new ArrayList<TaskGift>();
	}

	public void encode(IoBuffer buffer) {
		id = buffer.getInt();
		type = buffer.getInt();
		status = buffer.getInt();
		task = new Task();

		// A count of zero or less skips the loop; a count of 2 reads two gift entries before the
		// task fields begin.
		int size = buffer.getInt();
		for (int i = 0; i < size; i++) {
			TaskGift gift = new TaskGift();
			gift.encode(buffer);
			giftList.add(gift);
		}

		// Task fields follow the gift list in the buffer, so the Task created earlier is only
		// filled here.
		task.encode(buffer);
	}

	public List<TaskGift> getGiftList() {
		return giftList;
	}

	public int getId() {
		return id;
	}

	public int getNum() {
		return task.getNum();
	}

	public int getStatus() {
		return status;
	}

	public int getTaskCommon() {
		return task.getTaskCommon();
	}

	public String getTaskContent() {
		return task.getTaskContent();
	}

	public String getTaskName() {
		return task.getTaskName();
	}

	public int getType() {
		return type;
	}

	@Override
	public String toString() {
		return "TaskRecord [id=" + id + ", type=" + type + ", status=" + status
				+ ", task=" + task + ", giftList=" + giftList + "]";
	}
	

	
}
