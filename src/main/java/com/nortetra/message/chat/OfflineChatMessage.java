/*
 * Sends the mac and reads offline chats into chatList. Its constructor passes 42 to
 * AbstractMessage.
 */
package com.nortetra.message.chat;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 接收离线聊天
 *
 */
public class OfflineChatMessage extends AbstractMessage{
	
	private String mac;
	private List<ChatData> chatList;
	
	public OfflineChatMessage() {
		super(42);
		chatList=new ArrayList<ChatData>();
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
	}

	@Override
	public void encode(IoBuffer iob) {
		ChatData data;
		
		// An int count comes first, then that many ChatData records, each one appended. The list
		// is never cleared, so repeated encode calls add to it.
		int size=iob.getInt();
		for(int i=0;i<size;i++){
			data=new ChatData();
			data.encode(iob);
			chatList.add(data);
		}
	}

	public List<ChatData> getChatList() {
		return chatList;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}
}
