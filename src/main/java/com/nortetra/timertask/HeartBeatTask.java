package com.nortetra.timertask;

import com.nortetra.GameClient;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.pojo.User;

import java.util.TimerTask;

/**
 * 心跳任务
 * Sends one heartbeat per run while a user is logged in. Missed beats are counted by
 * HeartbeatMessageAction from the replies, and a failed send goes to the network error action,
 * so nothing is counted here.
 */
public class HeartBeatTask extends TimerTask {

	@Override
	public void run() {
		User user = GameClient.getInstance().getUser();
		// Returning instead of throwing keeps the Timer alive, since an uncaught exception in a
		// TimerTask cancels its Timer.
		if (user == null) {
			return;
		}
		HeartbeatMessage message = new HeartbeatMessage();
		message.setLoginType(user.getLoginType());
		message.setMark(GameClient.getInstance().getMAC());
		NewHttpClientManager.getInstance().sendMsg(message);
	}
}
