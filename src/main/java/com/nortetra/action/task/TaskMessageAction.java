/*
 * Forwards a task list reply to an ITaskListDo handler: doAction reads the task records and the
 * new-day flag from the TaskMessage and passes both on. The handler must be set before a message
 * arrives, or doAction throws.
 */
package com.nortetra.action.task;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.pojo.task.TaskRecord;

import java.util.List;

/**
 * 
 *任务action
 */
public class TaskMessageAction extends AbstractAction<TaskMessage> {

	/**
	 * Created when the class loads and returned by getInstance; the public constructor still lets
	 * callers make other instances, each with its own handler.
	 */
	private static TaskMessageAction action=new TaskMessageAction();
	
	public static TaskMessageAction getInstance(){
		return action;
	}
	
	public TaskMessageAction(){
		
	}
	
	public ITaskListDo doImpl;
	/**
	 * 任务列表
	 */
	@Override
	public void doAction(TaskMessage message) throws NoInitDoActionException {
		if(doImpl == null)
			throw new NoInitDoActionException(ITaskListDo.class);
		List<TaskRecord> list=message.getTaskList();
		doImpl.doTaskList(message.isNewDay(),list);
	}
	
	/**
	 * 设置doimpl
	 * @param doImpl
	 */
	public void setTaskDo(ITaskListDo doImpl){
		this.doImpl=doImpl;
	}
}
