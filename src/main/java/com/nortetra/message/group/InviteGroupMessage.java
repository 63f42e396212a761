/*
 * Sends inviteId, receiveId and groupId as strings. The reply holds a status byte, a message
 * string and, for status 2, a group id.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 26.发送请求邀请入群
 */
public class InviteGroupMessage extends AbstractMessage {

    private int inviteId;

    private int receiveId;

    private int groupId;

    private byte state;

    private String alterMsg;

    public InviteGroupMessage() {
        super(0x1A);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("inviteId", inviteId + "");
        args.put("receiveId", receiveId + "");
        args.put("groupId", groupId + "");
    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
        // The string is read for every status and comes before the optional group id, so it must
        // be consumed here to reach that int.
        this.alterMsg = in.getString();
        if (this.state == 2) {
            this.groupId = in.getInt();
        }
    }


    public String getAlterMsg() {
        return alterMsg;
    }

    public int getGroupId() {
        return groupId;
    }

    public byte getState() {
        return state;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
    }


    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }



}
