/*
 * Builds a request from userId and friendId, which decode writes into args as decimal strings.
 * encode reads the reply, which is a single status byte stored in state.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 请求添加好友
 */
public class AddFriendMessage extends AbstractMessage {

    private int userId;

    private int friendId;

    private byte type = -1;// 0好友 //1粉丝

    private byte state;// 状态 0陌生人 1好友 2黑名单用户 3单向加为好友

    public AddFriendMessage() {
        super(0x08);
    }

    @Override
    public void decode(Map<String, Object> args) {
        // Concatenating with the empty string sends an unset id as "0" rather than leaving the key
        // out.
        args.put("userId", userId + "");
        args.put("friendId", friendId + "");

    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
    }

    public int getFriendId() {
        return friendId;
    }

    public byte getState() {
        return state;
    }

    public byte getType() {
        return type;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
