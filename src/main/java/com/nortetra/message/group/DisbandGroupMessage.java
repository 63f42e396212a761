/*
 * Sends userId and groupId as strings, then reads a status byte, followed by the group id only
 * when that status is 1.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 请求解散群
 */
public class DisbandGroupMessage extends AbstractMessage {

    private int userId;

    private int groupId;

    private int state;

    public DisbandGroupMessage() {
        super(0x20);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        args.put("groupId", groupId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        // The byte widens into an int field, so a wire value of 0xFF reads as -1 and fails the
        // check for 1.
        this.state = in.getByte();
        if (this.state == 1) {
            this.groupId = in.getInt();
        }
    }


    public int getGroupId() {
        return groupId;
    }

    public int getState() {
        return state;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
