package com.nortetra.newfj.doAction;

import com.nortetra.newfj.pojo.Task;

import java.util.List;

/**
 * 任务列表回调
 */
public interface IGetTaskListDo {

	/**
	 * @param taskList 任务列表
	 */
	void doGetTaskList(List<Task> taskList);
}
