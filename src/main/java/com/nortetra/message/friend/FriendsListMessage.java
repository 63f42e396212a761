/*
 * Sends userId as a boxed Integer rather than a string, then parses a reply made of an int count
 * and that many Friend records, read in sequence by Friend.initialize.
 */
package com.nortetra.message.friend;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Friend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取用户好友列表
 */
public class FriendsListMessage extends AbstractMessage {

    private int userId;

    private List<Friend> friendList = new ArrayList<Friend>();

    public FriendsListMessage() {
        super(0x07);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", this.userId);
    }

    @Override
    public void encode(IoBuffer in) {
        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            Friend friend = new Friend();
            friend.initialize(in);
            this.friendList.add(friend);
        }
    }

    public List<Friend> getFriendList() {
        return friendList;
    }

    /**
     * encode adds to whatever list is installed here, so a list passed in also receives the parsed
     * friends.
     */
    public void setFriendList(List<Friend> friendList) {
        this.friendList = friendList;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
