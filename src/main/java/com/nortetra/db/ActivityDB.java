/*
 * Keeps a process-wide list of GameActivity objects and mirrors it into the "px_activity"
 * preferences as flat keys. "size" holds the count, and each field is stored under its name plus
 * the index, so the second activity's title is under "title1". reloadActivity replaces the list
 * and writes it out, and getGameActivity fills the list from storage on first use and looks up by
 * type. The static instance is built when the class loads, so the GameClient context must exist by
 * then or the store stays inactive.
 */
package com.nortetra.db;

import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityDB extends AbstractShare {

    public List<GameActivity> activityList = new ArrayList<GameActivity>();

    private static ActivityDB db = new ActivityDB();

    public static ActivityDB getInstance() {
        return db;
    }

    public ActivityDB() {
        super("px_activity");
    }

    /**
     * Appends rather than replaces, so it is only called while the list is empty. Missing date
     * keys default to the current time in milliseconds, which DateUtil.longTDate turns back into a
     * Date, and a stored size of 0 adds nothing.
     */
    private void init() {
        int count = getIntValue("size");
        for (int i = 0; i < count; i++) {
            GameActivity activity = new GameActivity();
            activity.setId(getIntValue("id" + i));
            activity.setType(getIntValue("type" + i));
            activity.setCount(getIntValue("count" + i));
            activity.setIsOPen(getIntValue("isOPen" + i));
            activity.setStartDate(DateUtil.longTDate(getLongValue("startDate" + i, System.currentTimeMillis())));
            activity.setEndDate(DateUtil.longTDate(getLongValue("endDate" + i, System.currentTimeMillis())));
            activity.setTitle(getStringValue("title" + i, ""));
            activity.setContent(getStringValue("content" + i, ""));
            activity.setReceive(getBooleanValue("isReceive" + i, false));
            activity.setG1(getStringValue("g1" + i, ""));
            activity.setG2(getStringValue("g2" + i, ""));
            activity.setG3(getStringValue("g3" + i, ""));
            activity.setG4(getStringValue("g4" + i, ""));
            activity.setG5(getStringValue("g5" + i, ""));
            activity.setIconUrl(getStringValue("iconUrl" + i, ""));
            activity.setExtendedField(getStringValue("extendedField" + i, ""));
            System.out.println(activity.toString());
            activityList.add(activity);
        }
    }

    public GameActivity getGameActivity(int type) {
        // Returns the first activity whose type matches, or null. When nothing is stored the list
        // stays empty, so storage is read again on every call.
        if (activityList.isEmpty())
            init();
        for (int i = 0; i < activityList.size(); i++) {
            GameActivity game = activityList.get(i);
            if (game.getType() == type) {
                return game;
            }

        }
        return null;
    }

    /**
     * 用新的活动列表替换内存中的活动并保存到本地
     */
    public void reloadActivity(List<GameActivity> list) {
        try {
            if (list == null) {
                // A null list only writes size 0, and the in-memory list keeps its entries.
                putValue("size", 0);
            } else {
                activityList.clear();//清空旧数据
                activityList.addAll(list);
                // Only indexes below the new size are written. Keys left by a longer earlier list
                // stay in storage but are never read, because init stops at "size": after saving 5
                // activities and then 3, id3 and id4 remain beside size 3.
                putValue("size", list.size());
                for (int i = 0; i < list.size(); i++) {
                    GameActivity activity = list.get(i);
                    putValue("id" + i, activity.getId());
                    putValue("type" + i, activity.getType());
                    putValue("startDate" + i, activity.getStartDate().getTime());
                    putValue("endDate" + i, activity.getEndDate().getTime());
                    putValue("isOPen" + i, activity.getIsOPen());
                    putValue("title" + i, activity.getTitle());
                    putValue("content" + i, activity.getContent());
                    putValue("count" + i, activity.getCount());
                    putValue("isReceive" + i, activity.isReceive());
                    putValue("g1" + i, activity.getG1());
                    putValue("g2" + i, activity.getG2());
                    putValue("g3" + i, activity.getG3());
                    putValue("g4" + i, activity.getG4());
                    putValue("g5" + i, activity.getG5());
                    putValue("iconUrl" + i, activity.getIconUrl());
                    putValue("extendedField" + i, activity.getExtendedField());
                }
            }
        } catch (Exception e) {
        }

    }
}
