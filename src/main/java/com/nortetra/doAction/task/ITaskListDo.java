package com.nortetra.doAction.task;

import com.nortetra.pojo.task.TaskRecord;

import java.util.List;

/**
 * 任务列表回调
 */
public interface ITaskListDo {

	/**
	 * @param newDay 是否新的一天
	 * @param taskList 任务列表
	 */
	void doTaskList(boolean newDay, List<TaskRecord> taskList);
}
