/*
 * Holds one chat message read from a reply buffer by encode. The buffer gives three ints for the
 * message, sender and receiver ids, then the friend's display name, the send time as a string, a
 * getByte type and the text. Every field has a setter except friendName, so that value comes only
 * from encode.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：聊天数据
 */
public class ChatData {

	private int id; // id
	private int sendId; // 发信息者id
	private int receiveId; // 收信息者id
	private String friendName; // 显示发送好友的昵称
	private String chatDate; // 发送信息时间
	private int type;
	private String content; // 内容

	public void encode(IoBuffer response) {
		this.id = response.getInt();
		this.sendId = response.getInt();
		this.receiveId = response.getInt();
		this.friendName = response.getString();
		// The send time is kept as the raw string from the reply; no date parsing happens here.
		this.chatDate = response.getString();
		// type uses getByte, unlike the int ids, so it must remain a byte read for content to be
		// read from the right position.
		this.type = response.getByte();
		this.content = response.getString();
	}

	public String getChatDate() {
		return chatDate;
	}

	public String getContent() {
		return content;
	}

	public String getFriendName() {
		return friendName;
	}

	public int getId() {
		return id;
	}

	public int getReceiveId() {
		return receiveId;
	}

	public int getSendId() {
		return sendId;
	}

	public int getType() {
		return type;
	}

	public void setChatDate(String chatDate) {
		this.chatDate = chatDate;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setReceiveId(int receiveId) {
		this.receiveId = receiveId;
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "ChatData [id=" + id + ", sendId=" + sendId + ", receiveId=" + receiveId + ", friendName=" + friendName + ", chatDate=" + chatDate + ", type=" + type + ", content="
				+ content + "]";
	}
}
