/*
 * decode sends userId, groupId, memberId and postType as boxed Integers. encode reads a status
 * byte that may be followed by a group id and a post type.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 28.请求转让群主
 */
public class ChangeGroupPostMessage extends AbstractMessage {

    private int userId;

    private int groupId;

    private int memberId;

    private int postType;

    private byte state;

    public ChangeGroupPostMessage() {
        super(0x1C);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId);
        args.put("groupId", groupId);
        args.put("memberId", memberId);
        args.put("postType", postType);
    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
        // Only status 2 carries a group id and a one-byte post type, and these replace the values
        // the caller set; other statuses leave both as requested.
        if (this.state == 2) {
            this.groupId = in.getInt();
            // postType is an int filled from a byte, so wire values above 127 become negative.
            this.postType = in.getByte();
        }
    }


    public int getGroupId() {
        return groupId;
    }

    public int getPostType() {
        return postType;
    }

    public byte getState() {
        return state;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
