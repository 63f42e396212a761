/*
 * Requests the task list with no parameters and fills a list of Task objects from the reply. Each
 * Task reads its own fields from the shared buffer, so the next record starts where the previous
 * one stopped.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.newfj.pojo.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @描述：获取任务列表消息
 */
public class GetTaskListMessage extends AbstractMessage {

	List<Task> response;

	public GetTaskListMessage() {
		super(121);
		response = new ArrayList<Task>();
	}

	@Override
	public void decode(Map<String, Object> request) {
		// 不需要传值，不用实现
	}

	@Override
	public void encode(IoBuffer response) {
		// The reply starts with an int count followed by that many task records; a count of 0 or
		// less leaves the list unchanged.
		int size = response.getInt();
		for (int i = 0; i < size; i++) {
			Task task = new Task();
			task.encode(response);
			// this.response is needed because the parameter named response hides the list field.
			// Entries are appended, so a second encode adds to the earlier ones.
			this.response.add(task);
		}
	}

	public List<Task> getResponse() {
		return response;
	}

	public void setResponse(List<Task> response) {
		this.response = response;
	}

}
