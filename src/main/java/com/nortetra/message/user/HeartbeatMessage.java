/*
 * Sends the login type and mark, then reads a reply that may bundle other messages: after a state
 * byte of 1 comes a count, then for each entry a message number, that message's body, and a
 * dispatch to its action.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HeartbeatMessage extends AbstractMessage {
	private byte loginType;
	private byte state;
	public String mark;
	public List<MessageNum> replyMessageList = new ArrayList<MessageNum>();

	public HeartbeatMessage() {
		super(3);
	}

	public void decode(Map<String, Object> msgMap) {
		msgMap.put("loginType", loginType + "");
		msgMap.put("mark", mark);
	}

	public void encode(IoBuffer buff) {
		state = buff.getByte();
		if (state == 1) {
			int size = buff.getInt();

			for (int i = 0; i < size; i++) {
				int number = buff.getInt();
				MessageNum msgNum = GameClient.getInstance().getMessageNum(
						number);
				// An unknown number ends the loop at once, leaving any later entries unread in the
				// buffer.
				if (msgNum == null) {

					System.out.println("接收消息号 ：" + number + " ,找不到组织！");
					return;
				}

				AbstractMessage message = msgNum.getMessage();
				message.encode(buff);

				// A NoInitDoActionException is printed and the loop moves on to the next entry.
				try {
					msgNum.getAction().doAction(message);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public byte getState() {
		return state;
	}

	public void setLoginType(byte loginType) {
		this.loginType = loginType;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

}
