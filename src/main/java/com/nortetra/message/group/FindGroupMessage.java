/*
 * Sends an empty args map. The reply is parsed as an int count followed by records laid out as an
 * id int, a name string and a theme number int.
 */
package com.nortetra.message.group;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 50.请求群列表
 */
public class FindGroupMessage extends AbstractMessage {

    private List<Group> groupList = new ArrayList<Group>();

    public FindGroupMessage() {
        super(0x32);
    }

    @Override
    public void decode(Map<String, Object> args) {

    }

    @Override
    public void encode(IoBuffer in) {

        int count = in.getInt();
        for (int i = 0; i < count; i++) {
            Group group = new Group();
            // Fields are read in wire order straight into the setters, so reordering these three
            // calls would misparse every later group.
            group.setId(in.getInt());
            group.setName(in.getString());
            group.setThemeNum(in.getInt());
            this.groupList.add(group);
        }
    }

    public List<Group> getGroupList() {
        return groupList;
    }

}
