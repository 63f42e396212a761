/*
 * Carries one nickname from a server reply. decode adds nothing to the request map, and encode
 * reads a single string from the reply buffer into nickName.
 */
package com.nortetra.newfj.message;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * @描述：随机昵称消息
 */
public class GetRandomNickNameMessage extends AbstractMessage {

	private String nickName;

	public GetRandomNickNameMessage() {
		super(125);
		// Starts as an empty string, so getNickName returns a non-null value before any reply is
		// read.
		this.nickName = "";
	}

	@Override
	public void decode(Map<String, Object> request) {
	    // 不需要传值，不用实现
	}

	@Override
	public void encode(IoBuffer response) {
		this.nickName = response.getString();
	}

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

}
