package com.nortetra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.nortetra.GameClient;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.doAction.chat.IDeleteChatDo;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;

public class MessageNumTest {

	@Test
	public void heartbeatBatchReachesEachMessagesCallback() throws Exception {
		final List<String> got = new ArrayList<String>();
		GameClient client = GameClient.getInstance();
		client.loadMessage();
		client.callBack_ServerTime(new IServerTimeDo() {
			public void doServerTime(long time) {
				got.add("time " + time);
			}
		});
		DeleteChatMessageAction.getInstance().setDeleteChatDoImpl(new IDeleteChatDo() {
			public void doDeleteChat(byte state) {
				got.add("delete " + state);
			}
		});
		client.callBack_Dropped(new IDroppedDo() {
			public void doDropped() {
			}
		});

		IoBuffer reply = IoBuffer.allocate(64);
		reply.putInt(3);
		reply.putByte((byte) 1);
		reply.putInt(2);
		reply.putInt(63);
		reply.putInt(1);
		reply.putString("1700000000000");
		reply.putInt(19);
		reply.putByte((byte) 1);
		reply.putInt(7);

		IoBuffer in = IoBuffer.allocate(reply.toByteArray());
		MessageNum heartbeat = client.getMessageNum(in.getInt());
		AbstractMessage message = heartbeat.getMessage();
		message.encode(in);
		heartbeat.getAction().doAction(message);

		assertEquals("[time 1700000000000, delete 1]", got.toString());
		assertEquals(0, HeartbeatMessageAction.getInstance().errorNum);
		assertNotSame(heartbeat.getMessage(), heartbeat.getMessage());
	}

	@Test(expected = NoInitDoActionException.class)
	public void unsetCallbackRaises() throws Exception {
		DeleteChatMessageAction.getInstance().setDeleteChatDoImpl(null);
		GameClient.getInstance().loadMessage();
		MessageNum num = GameClient.getInstance().getMessageNum(19);
		AbstractMessage message = num.getMessage();
		IoBuffer reply = IoBuffer.allocate(16);
		reply.putByte((byte) 1);
		reply.putInt(7);
		message.encode(IoBuffer.allocate(reply.toByteArray()));
		num.getAction().doAction(message);
	}
}
