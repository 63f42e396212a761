/*
 * Sends userId and friendId as strings and reads back a status byte, followed by a friend id only
 * when that status is 1.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 删除好友
 */
public class DeleteFriendMessage extends AbstractMessage {

    private int userId;

    private int friendId;

    private byte state;

    public DeleteFriendMessage() {
        super(0x09);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        args.put("friendId", friendId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
        // A status of 1 replaces the requested friendId with the one in the reply; otherwise
        // getFriendId still returns the value the caller set.
        if (this.state == 1) {
            this.friendId = in.getInt();
        }
    }

    public int getFriendId() {
        return friendId;
    }

    public byte getState() {
        return state;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
