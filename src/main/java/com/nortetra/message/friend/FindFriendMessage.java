/*
 * decode places only friendId in args, as a string. encode reads an int count followed by that
 * many User records, each filled by User.initialize from the same buffer.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询好友
 */
public class FindFriendMessage extends AbstractMessage {

    private int friendId;

    private byte sex;

    private int age;

    private int location;

    private String nickName;

    /**
     * encode appends to this list, so it grows across repeated parses of one instance; a count of
     * zero or below leaves it unchanged.
     */
    private List<User> userList = new ArrayList<User>();

    public FindFriendMessage() {
        super(0x0B);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("friendId", friendId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            User user = new User();
            user.initialize(in);
            this.userList.add(user);
        }
    }

    public List<User> getUserList() {
        return userList;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

}
