/*
 * Exercises the task and activity calls of GameClient against the test GameServer. Each test
 * registers its callback, makes the call, and reads the callback values through next() in the
 * order they were added. It then compares selected fields of the recorded request from
 * server.lastRequest(id). Only the task submit test logs in, because its request carries the
 * user's id; the others identify the device by client.getMAC().
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.doAction.activity.GameActivityShareDo;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.newfj.doAction.IGetTaskListDo;
import com.nortetra.newfj.doAction.ISubmitTaskDo;
import com.nortetra.newfj.pojo.Task;
import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.pojo.task.TaskRecord;

/** Task (60, 121, 122) and activity (65, 109, 66, 126, 107, 111) jobs. */
public class TaskActivityTest extends GameServerTestBase {

	@Test
	public void taskListByLevelCarriesRecordsAndGifts() throws Exception {
		client.callBack_TaskList(new ITaskListDo() {
			public void doTaskList(boolean newDay, List<TaskRecord> taskList) {
				got.add(newDay);
				got.add(taskList);
			}
		});
		client.getTaskList(3, 40, 2);
		// The boolean is added before the list, so it is read first.
		assertEquals(true, next());
		@SuppressWarnings("unchecked")
		List<TaskRecord> list = (List<TaskRecord>) next();
		assertEquals(2, list.size());
		TaskRecord second = list.get(1);
		// The expected values follow the arguments 3, 40 and 2: the second record has id 41, type
		// 2, and level 3 in both its content and taskCommon.
		assertEquals(41, second.getId());
		assertEquals(2, second.getType());
		assertEquals("task 41", second.getTaskName());
		assertEquals("level 3 task 41", second.getTaskContent());
		assertEquals(3, second.getTaskCommon());
		assertEquals(2, second.getGiftList().size());
		assertEquals("gift 2", second.getGiftList().get(1).getGiftName());
		assertEquals(10, second.getGiftList().get(1).getNum());
		// The task list request is keyed by the device mac rather than by a user.
		assertEquals(client.getMAC(), server.lastRequest(60).get("mac"));
	}

	@Test
	public void taskListIsFetchedAndATaskSubmitted() throws Exception {
		// The submit request sends userId, so a user must be logged in.
		login();
		client.callBack_getTaskList(new IGetTaskListDo() {
			public void doGetTaskList(List<Task> taskList) {
				got.add(taskList);
			}
		});
		client.callBack_submitTask(new ISubmitTaskDo() {
			public void doSubmitTask(int errno, String rewardResponse) {
				got.add(Arrays.asList(errno, rewardResponse));
			}
		});
		client.getTaskList();
		@SuppressWarnings("unchecked")
		List<Task> tasks = (List<Task>) next();
		assertEquals(2, tasks.size());
		Task task = tasks.get(1);
		assertEquals(2, task.getTaskId());
		assertEquals("gold:20", task.getReward());
		// getEnd gives a Date. Only its year is checked, through a Calendar in the default time
		// zone, so the hour of the end does not matter.
		Calendar end = Calendar.getInstance();
		end.setTime(task.getEnd());
		assertEquals(2030, end.get(Calendar.YEAR));
		// Submits the first task's id and expects errno 0 with that task's reward text.
		client.submitTask(tasks.get(0).getTaskId());
		assertEquals(Arrays.asList(0, "reward for task 1"), next());
		assertEquals("" + client.getUser().getId(), server.lastRequest(122).get("userId"));
	}

	@Test
	public void holidayActivitiesAreOfThisGame() throws Exception {
		client.callBack_AllActivityList(new GameActivityHolidayDo() {
			public void doGameActities(List<GameActivity> activityList) {
				got.add(activityList);
			}
		});
		client.getAllActivityList();
		@SuppressWarnings("unchecked")
		List<GameActivity> list = (List<GameActivity>) next();
		assertEquals(2, list.size());
		GameActivity activity = list.get(1);
		// The activity checked here belongs to the client's GAME_ID.
		assertEquals(client.GAME_ID, activity.getGameId());
		assertEquals("activity 2", activity.getTitle());
		assertEquals(Arrays.asList("gold x100", "gem x5"), activity.getRewardInfoList());
		assertEquals("{}", activity.getExtendedField());
		// Only the order of the two dates is checked, not their values.
		assertTrue(activity.getEndDate().after(activity.getStartDate()));
		assertEquals(client.getMAC(), server.lastRequest(65).get("mac"));
	}

	@Test
	public void newActivityListReachesTheDao() throws Exception {
		client.doAllActivityListNew(new ActivityDao() {
			public void doAllActivitys(List<GameActivity> activityList) {
				got.add(activityList);
			}
		});
		// The null channel argument arrives in request 109 as an empty string, and the game id 102
		// comes back in the first returned activity.
		client.getAllActivityListNew("mac-a", null, 102, "2.0");
		@SuppressWarnings("unchecked")
		List<GameActivity> list = (List<GameActivity>) next();
		assertEquals(2, list.size());
		assertEquals(102, list.get(0).getGameId());
		assertEquals("icon1.png", list.get(0).getIconUrl());
		Map<String, String> req = server.lastRequest(109);
		assertEquals("mac-a", req.get("mac"));
		assertEquals("", req.get("channelId"));
		assertEquals("2.0", req.get("gameVersion"));
	}

	@Test
	public void phoneAndShareAreAnswered() throws Exception {
		client.callBack_SubmitPhoneInfo(new GameActivityPhoneDo() {
			public void doSumitPhone(String backMsg) {
				got.add(backMsg);
			}
		});
		// Both callback interfaces name their method doSumitPhone. The share reply names the
		// device mac.
		client.callBack_SubmitShareInfo(new GameActivityShareDo() {
			public void doSumitPhone(String backMsg) {
				got.add(backMsg);
			}
		});
		client.submitPhoneInfo("13800001111");
		assertEquals("phone 13800001111 received", next());
		client.submitShareInfo();
		assertEquals("share received from " + client.getMAC(), next());
		assertEquals("" + client.GAME_ID, server.lastRequest(126).get("gameId"));
	}

	@Test
	public void giftFlowAndBothGiftStageForms() throws Exception {
		client.doGifgFlow(new IGiftFlowDo() {
			public void doGiftFlow(String msg) {
				got.add(msg);
			}
		});
		client.callBack_giftStage(new IGiftStageDo() {
			public void doGiftStage(boolean ok, String msg) {
				got.add(Arrays.asList(ok, msg));
			}
		});
		client.giftFlow("13900002222");
		assertEquals("flow gift for 13900002222", next());
		// The one-argument form sends no name, so the reply ends in a space after the stage, and
		// the phone field holds the four-character text "null".
		client.giftStage(2);
		assertEquals(Arrays.asList(true, "stage 2 "), next());
		assertEquals("null", server.lastRequest(111).get("phone"));
		// The four-argument form sends name, phone and address, together with the mac.
		client.giftStage(3, "Li", "13900003333", "street 1");
		assertEquals(Arrays.asList(true, "stage 3 Li"), next());
		Map<String, String> req = server.lastRequest(111);
		assertEquals("13900003333", req.get("phone"));
		assertEquals("street 1", req.get("address"));
		assertEquals(client.getMAC(), req.get("mac"));
	}
}
