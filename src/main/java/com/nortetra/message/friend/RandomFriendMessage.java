/*
 * Sends userId and type as strings. The reply starts with a type byte that overwrites the
 * requested type, then an int count and that many User records.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 随机查询好友
 */
public class RandomFriendMessage extends AbstractMessage {

    private int userId;

    private List<User> friendList = new ArrayList<User>();

    private int type;

    public RandomFriendMessage() {
        super(0x28);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        args.put("type", type + "");
    }

    @Override
    public void encode(IoBuffer in) {
        // Reading type first keeps the buffer aligned, because the count int sits after it;
        // skipping this byte would misread the count.
        this.type = in.getByte();
        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            User user = new User();
            user.initialize(in);
            this.friendList.add(user);
        }
    }

    public List<User> getFriendList() {
        return friendList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
