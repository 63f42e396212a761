/*
 * Sends a user id and a reply id to delete a reply. The reply is a status byte and, only when it
 * is 1, the theme id followed by the reply id. The constructor passes 51 to AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除话题回复信息
 * 
 * 
 */

public class DeleteReplyItemMessage extends AbstractMessage {
	private int userId;

    private int replyId;

    // 以下为返回数据
    private byte state;

    private int themeId;

    public DeleteReplyItemMessage() {
        super(51);
    }

    public int getReplyId() {
        return replyId;
    }

    public byte getState() {
        return state;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void decode(Map<String, Object> param) {
        // Both ids are sent as decimal strings.
        param.put("userId", userId + "");
        param.put("replyId", replyId + "");
    }

    @Override
    public void encode(IoBuffer readBuffer) {
        // On success the reply id read here overwrites the one set for the request. On a fresh
        // instance themeId stays 0 when state is not 1.
        state = readBuffer.getByte();
        if (state == 1) {
            themeId = readBuffer.getInt();
            replyId = readBuffer.getInt();
        }
    }
}
