/*
 * Sends a chat. decode passes sendId and receiveId as strings along with the content, and encode
 * reads a state byte, followed by the ChatData only when that state is 1. Its constructor passes
 * 17 to AbstractMessage.
 */
package com.nortetra.message.chat;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.Map;

/**
 * 发送聊天信息的消息
 *
 */
public class SendChatMessage extends AbstractMessage{
	
	private int sendId;
	private int receiveId;
	private String content;
	
	private ChatData chatData;
	private byte state;
	
	public SendChatMessage() {
		super(17);
		chatData=new ChatData();
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("sendId", sendId+"");
		map.put("receiveId", receiveId+"");
		map.put("content", content);
	}

	@Override
	public void encode(IoBuffer iob) {
		state=iob.getByte();
		// Any state other than 1 ends the reply and leaves chatData as it was constructed, so
		// callers should check getState before getChatData.
		if(state==1){
			chatData.encode(iob);
		}
	}

	public ChatData getChatData() {
		return chatData;
	}

	public byte getState() {
		return state;
	}

	public void setContent(String content) {
		this.content = content;
	}
	
	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}
}
