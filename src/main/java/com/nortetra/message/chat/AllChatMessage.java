/*
 * Sends userId as a string and reads all chats into chatMap, grouped by an int key with each key
 * mapping to a list of ChatData. Its constructor passes 16 to AbstractMessage.
 */
package com.nortetra.message.chat;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ChatData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接收所有聊天
 *
 */
public class AllChatMessage extends AbstractMessage{
	
	private int userId;
	private Map<Integer,List<ChatData>> chatMap;
	
	public AllChatMessage() {
		super(16);
		chatMap=new HashMap<Integer, List<ChatData>>();
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId+"");
	}

	@Override
	public void encode(IoBuffer iob) {
		int size;
		List<ChatData> list;
		
		// The reply holds a single-byte key count, then for each key an int key, an int record
		// count and that many ChatData records.
		byte keyCount=iob.getByte();
		for(int i=0;i<keyCount;i++){
			
			int key=iob.getInt();
			// A key that repeats, in this reply or an earlier one, adds to its existing list
			// instead of replacing it.
			list=chatMap.get(key);
			if(list==null){
				list=new ArrayList<ChatData>();
				chatMap.put(key, list);
			}
			
			size=iob.getInt();
			for(int j=0;j<size;j++){
				ChatData chat=new ChatData();
				chat.encode(iob);
				list.add(chat);
			}
		}
	}

	public Map<Integer, List<ChatData>> getChatMap() {
		return chatMap;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
