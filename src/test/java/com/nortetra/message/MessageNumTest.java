package com.nortetra.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.lang.reflect.ParameterizedType;

import org.junit.Test;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;

public class MessageNumTest {

	@Test
	public void eachIdGivesANewMessageOfThatIdAndTheActionForItsType() {
		GameClient.getInstance().loadMessage();
		for (MessageNum num : MessageNum.values()) {
			AbstractMessage message = num.getMessage();
			assertEquals(num.name(), num.getMessageId(), message.getMessageId());
			assertNotSame(message, num.getMessage());
			assertEquals(num, GameClient.getInstance().getMessageNum(num.getMessageId()));
			AbstractAction action = num.getAction();
			if (action != null) {
				ParameterizedType type = (ParameterizedType) action.getClass().getGenericSuperclass();
				assertEquals(num.name(), message.getClass(), type.getActualTypeArguments()[0]);
			}
		}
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
