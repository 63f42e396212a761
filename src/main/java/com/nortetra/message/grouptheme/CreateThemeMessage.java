/*
 * Builds a request to publish a theme and reads the reply. decode copies the user, group, title
 * and content into the outgoing parameter map. encode reads a status byte and, only when it is 1,
 * a GroupTheme from the buffer. The constructor passes 22 to AbstractMessage.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.Map;

/**
 * 发布主题
 * 
 * 
 */

public class CreateThemeMessage extends AbstractMessage {
	private int userId;

    private int groupId;

    private String title;

    private String content;

    /** 返回数据 */
    private GroupTheme groupTheme;

    private byte state;

    public CreateThemeMessage() {
        super(22);
    }

    public GroupTheme getGroupTheme() {
        return groupTheme;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public void decode(Map<String, Object> param) {
        // The ids are put in as decimal strings, so 5 becomes "5"; title and content go in as they
        // are, null included.
        param.put("userId", userId + "");
        param.put("groupId", groupId + "");
        param.put("title", title);
        param.put("content", content);
    }

    @Override
    public void encode(IoBuffer readBuffer) {
        // groupTheme is built only when state is 1, so on a fresh instance getGroupTheme returns
        // null for any other status and nothing past the byte is read.
        state = readBuffer.getByte();
        if (state == 1) {
            groupTheme = new GroupTheme();
            groupTheme.init(readBuffer);
        }
    }

}
