/*
 * decode sends groupId as a string. encode reads back the group id, an online count, an int member
 * count and that many UserGroup entries.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupMemberMessage extends AbstractMessage {

    private int groupId;

    private List<UserGroup> members = new ArrayList<UserGroup>();

    private int onlineNum = 0;

    public GroupMemberMessage() {
        super(0x27);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("groupId", groupId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        this.groupId = in.getInt();
        this.onlineNum = in.getInt();
        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            UserGroup userGroup = new UserGroup();
            // Entries here are read with initMember, not the init that the other group messages
            // use for their UserGroup records.
            userGroup.initMember(in);
            this.members.add(userGroup);
        }
    }


    public int getGroupId() {
        return groupId;
    }

    public List<UserGroup> getMembers() {
        return members;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

}
