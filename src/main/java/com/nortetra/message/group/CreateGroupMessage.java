/*
 * decode writes userId together with the name, type, gameTheme and introduction set by the caller
 * into args. encode reads a status byte and, when that status is 1, a UserGroup record.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.Map;

/**
 * 发送成立群
 */
public class CreateGroupMessage extends AbstractMessage {

    private int userId;

    private String name;

    private int type;

    private int gameTheme;

    private String introduction;

    private byte state;

    private UserGroup userGroup;

    public CreateGroupMessage() {
        super(0x1f);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("userId", userId + "");
        // name and introduction go in as the String objects themselves, so an unset one is stored
        // as null. The int fields become decimal strings such as "0".
        args.put("name", this.name);
        args.put("type", type + "");
        args.put("introduction", this.introduction);
        args.put("gameTheme", gameTheme + "");
    }

    @Override
    public void encode(IoBuffer in) {
        this.state = in.getByte();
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

    public void setGameTheme(int gameTheme) {
        this.gameTheme = gameTheme;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
