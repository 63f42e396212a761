/*
 * Requests deletion of a theme by user id and theme id. The reply is a status byte and, only when
 * it is 1, the theme id, which replaces the requested one. The constructor passes 24 to
 * AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除话题
 * 
 * 
 */

public class DeleteThemeMessage extends AbstractMessage {
	private int userId;

    private int themeId;

    // 以下为返回数据
    private byte state;

    public DeleteThemeMessage() {
        super(24);
    }

    public byte getState() {
        return state;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void decode(Map<String, Object> param) {
        // Ids go in as decimal strings.
        param.put("userId", userId + "");
        param.put("themeId", themeId + "");
    }

    @Override
    public void encode(IoBuffer readBuffer) {
        // When state is not 1 nothing more is read, and themeId keeps the value set for the
        // request.
        state = readBuffer.getByte();
        if (state == 1) {
            themeId = readBuffer.getInt();
        }
    }
}
