/*
 * Message base: decodeBody fills a new map with the id under "mid" and then the subclass fields,
 * while encodeBody first replaces messageId from the buffer and then lets the subclass handle the
 * rest.
 */
package com.nortetra.message;

import com.nortetra.io.IoBuffer;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息基类
 */
public abstract class AbstractMessage {
	/**
	 * 消息id，用于标识消息类型
	 */
	protected int messageId;

	public AbstractMessage(int messageId) {
		this.messageId = messageId;
	}

	/**
	 * 解码
	 * 
	 * @param data
	 */
	public abstract void decode(Map<String, Object> data);

	/**
	 * 解码数据
	 * 
	 * @return 含消息头和消息体的数据
	 */
	public Map<String, Object> decodeBody() {
		Map<String, Object> data = new HashMap<String, Object>();
		// The head goes in first, so a subclass decode that also puts "mid" overwrites it.
		decodeHead(data);
		decode(data);
		return data;
	}

	/**
	 * 解码消息头
	 * 
	 * @param data
	 */
	public void decodeHead(Map<String, Object> data) {
		// The id is stored as a string, so 7 becomes "7", not an Integer.
		data.put("mid", messageId + "");
	}

	/**
	 * 编码
	 * 
	 * @param buff
	 */
	public abstract void encode(IoBuffer buff);

	/**
	 * 编码数据
	 */
	public void encodeBody(IoBuffer buff) {
		// The subclass encode runs only after messageId has been replaced by buff.getInt().
		encodeHead(buff);
		encode(buff);
	}

	/**
	 * 编码消息头
	 */
	public void encodeHead(IoBuffer buff) {
		// 从缓冲区读取消息id
		messageId = buff.getInt();
	}

	/**
	 * @return the messageId
	 */
	public int getMessageId() {
		return messageId;
	}
}
