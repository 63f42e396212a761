/*
 * Describes one task and converts it to and from an IoBuffer. decode writes the seven fields, and
 * encode reads them back in the same order, so a Task written by one and read by the other returns
 * the same values. Begin and end times are stored as strings. getBegin, getEnd, setBegin and
 * setEnd convert between those strings and Date through Utils, while getBeginTime and setBeginTime
 * work with the raw string.
 */
package com.nortetra.newfj.pojo;

import com.nortetra.io.IoBuffer;
import com.nortetra.util.Utils;

import java.util.Date;

/**
 * @描述：任务
 */
public class Task {

	int taskId; // 任务id
	String taskName; // 任务名
	String taskDesc; // 任务说明
	String reward; // 奖励
	int type; // 任务类型
	String beginTime; // 任务开始时间
	String endTime; // 任务结束时间

	public Task() {
		taskName = "";
		taskDesc = "";
		reward = "";
		// Date(0) is the epoch instant, so a new Task holds formatted begin and end strings
		// instead of null.
		setBegin(new Date(0));
		setEnd(new Date(0));
	}

	public void decode(IoBuffer request) {
		// The write order here must stay identical to encode: taskId, three strings, type, then
		// the two time strings.
		request.putInt(taskId);
		request.putString(taskName);
		request.putString(taskDesc);
		request.putString(reward);
		request.putInt(type);
		request.putString(beginTime);
		request.putString(endTime);
	}

	public void encode(IoBuffer response) {
		taskId = response.getInt();
		taskName = response.getString();
		taskDesc = response.getString();
		reward = response.getString();
		type = response.getInt();
		beginTime = response.getString();
		endTime = response.getString();
	}

	public Date getBegin() {
		// Returns whatever Utils.getExactDate makes of the stored string, parsing it again on each
		// call instead of caching a Date.
		return Utils.getExactDate(beginTime);
	}

	public String getBeginTime() {
		return beginTime;
	}

	public Date getEnd() {
		return Utils.getExactDate(endTime);
	}

	public String getEndTime() {
		return endTime;
	}

	public String getReward() {
		return reward;
	}

	public String getTaskDesc() {
		return taskDesc;
	}

	public int getTaskId() {
		return taskId;
	}

	public String getTaskName() {
		return taskName;
	}

	public int getType() {
		return type;
	}

	public void setBegin(Date begin) {
		// Formats the Date into the stored string, so setBegin followed by getBegin round-trips
		// through the Utils format rather than keeping the Date object.
		this.beginTime = Utils.dateToExactString(begin);
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEnd(Date end) {
		this.endTime = Utils.dateToExactString(end);
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	public void setTaskDesc(String taskDesc) {
		this.taskDesc = taskDesc;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "Task [taskId=" + taskId + ", taskName=" + taskName + ", taskDesc=" + taskDesc + ", reward=" + reward + ", type=" + type + ", beginTime=" + beginTime + ", endTime=" + endTime
				+ "]";
	}

}
