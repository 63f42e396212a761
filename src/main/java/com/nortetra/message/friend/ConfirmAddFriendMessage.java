/*
 * Answers a pending friend request. decode sends userId, friendId and isAgree as strings, and
 * encode parses a reply made of a status byte, an optional user record and a trailing message
 * string.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.Map;

/**
 * 请求确认加好友
 */
public class ConfirmAddFriendMessage extends AbstractMessage {

    private int userId;

    private int friendId;

    private User friendInfo;

    /**
     * Starts at -1, so decode sends "-1" unless setIsAgree is called first.
     */
    private byte isAgree = -1;

    private String msg;

    private byte state;

    public ConfirmAddFriendMessage() {
        super(0x0A);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        args.put("friendId", friendId + "");
        args.put("isAgree", isAgree + "");

    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
        // Only a status of 1 carries a User record, which sits before the message string; for any
        // other status friendInfo stays null.
        if (this.state == 1) {
            this.friendInfo = new User();
            this.friendInfo.initialize(in);
        }

        this.msg = in.getString();
    }


    public int getFriendId() {
        return friendId;
    }

    public User getFriendInfo() {
        return friendInfo;
    }

    public String getMsg() {
        return msg;
    }

    public byte getState() {
        return state;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setIsAgree(byte isAgree) {
        this.isAgree = isAgree;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
