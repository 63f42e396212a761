/*
 * Posts a reply to a theme. decode sends the user id, parent id, content and theme id as strings.
 * encode reads a status byte and, when it is 1, a ThemeItem filled from the buffer. The
 * constructor passes 21 to AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ThemeItem;

import java.util.Map;

/**
 * 回复话题
 * 
 * 
 */

public class ReplyThemeMessage extends AbstractMessage {
	private int userId;

    private int parentId;

    private String content;

    private int themeId;

    private byte state;

    private ThemeItem themeItem;

    public ReplyThemeMessage() {
        super(21);
    }

    public byte getState() {
        return state;
    }

    public ThemeItem getThemeItem() {
        return themeItem;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void decode(Map<String, Object> param) {
        param.put("userId", userId + "");
        param.put("parentId", parentId + "");
        // Content is concatenated with "", so a null content is put as the string "null" rather
        // than as null, unlike the title and content puts in CreateThemeMessage.
        param.put("content", content + "");
        param.put("themeId", themeId + "");
    }

    @Override
    public void encode(IoBuffer readBuffer) {
        // themeItem is created only when state is 1; on a fresh instance getThemeItem returns null
        // for any other status.
        state = readBuffer.getByte();
        if (state == 1) {
            themeItem = new ThemeItem();
            themeItem.init(readBuffer);
        }
    }

}
