/*
 * Submits one task for a user. decode sends only userId and taskId, and encode reads an int result
 * code followed by a reward string.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @描述：提交任务消息
 */
public class SubmitTaskMessage extends AbstractMessage {

	int userId; // 用户id
	int taskId; // 任务id
	int errno; // 错误码
	String rewardResponse; // 奖励信息

	public SubmitTaskMessage() {
		super(122);
		// Starts empty rather than null, so getRewardResponse has a value before any reply is
		// read.
		rewardResponse = "";
	}

	@Override
	public void decode(Map<String, Object> request) {
		request.put("userId", userId);
		request.put("taskId", taskId);
	}

	@Override
	public void encode(IoBuffer response) {
		// errno is read before the reward string to match the reply's field order; swapping the
		// two reads would misread both fields.
		this.errno = response.getInt();
		this.rewardResponse = response.getString();
	}

	public int getErrno() {
		return errno;
	}

	public String getRewardResponse() {
		return rewardResponse;
	}

	public int getTaskId() {
		return taskId;
	}

	public int getUserId() {
		return userId;
	}

	public void setErrno(int errno) {
		this.errno = errno;
	}

	public void setRewardResponse(String rewardResponse) {
		this.rewardResponse = rewardResponse;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
