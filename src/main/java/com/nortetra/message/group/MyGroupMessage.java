/*
 * Sends userId as a string, then reads an int count and that many UserGroup records through
 * UserGroup.init.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 29.获取我的群
 */
public class MyGroupMessage extends AbstractMessage {

    private int userId;

    private List<UserGroup> myGroups = new ArrayList<UserGroup>();

    public MyGroupMessage() {
        super(0x1D);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        // The list keeps earlier entries, so parsing into one instance twice yields both replies'
        // groups; a count of zero or less adds none.
        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            UserGroup userGroup = new UserGroup();
            userGroup.init(in);
            this.myGroups.add(userGroup);
        }
    }

    public List<UserGroup> getMyGroups() {
        return myGroups;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
