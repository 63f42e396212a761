/*
 * Sends userId, groupId, isAgree and isSelf as strings, then reads a status byte and, when it is
 * 1, a UserGroup record through UserGroup.init.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.Map;

/**
 * 33.请求确认加入群
 */
public class ConfirmInviteGroupMessage extends AbstractMessage {

    private int userId;

    private int groupId;

    private UserGroup userGroup = null;

    /**
     * Defaults are -1 here and 0 for isSelf, so decode sends "-1" and "0" when no setter is
     * called.
     */
    private byte isAgree = -1;

    private int isSelf = 0;

    private byte state;

    public ConfirmInviteGroupMessage() {
        super(0x21);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        args.put("groupId", groupId + "");
        args.put("isAgree", isAgree + "");
        args.put("isSelf", isSelf + "");
    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
        // For any status other than 1, userGroup is left null, so getUserGroup returns null unless
        // the status read was 1.
        if (this.state == 1) {
            this.userGroup = new UserGroup();
            this.userGroup.init(in);
        }
    }

    public byte getState() {
        return state;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIsAgree(byte isAgree) {
        this.isAgree = isAgree;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
