/*
 * Sends userId and groupId as boxed Integers and treats the whole reply as one string, kept in
 * alterMsg.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class AddGroupMessage extends AbstractMessage {

    private int userId;

    private int groupId;

    private String alterMsg;

    public AddGroupMessage() {
        super(0x2f);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId);
        args.put("groupId", groupId);
    }

    @Override
    public void encode(IoBuffer in) {
        // Unlike the status-first replies of several other messages, no status byte precedes this
        // string, so the result is only available as text.
        this.alterMsg = in.getString();
    }

    public String getAlterMsg() {
        return alterMsg;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
