/*
 * Tracks the user's groups and the themes posted in them, with reply items hanging off each theme.
 * groupMap and myGroups hold the same groups, groupThemeMap lists themes per group id and themeMap
 * indexes the same theme objects by theme id, so adds and removals update both theme structures
 * together. Adding or deleting a theme rewrites the owning group's theme count from its list size,
 * so the group must already be in groupMap.
 */
package com.nortetra.manager;

import com.nortetra.pojo.GroupTheme;
import com.nortetra.pojo.ThemeItem;
import com.nortetra.pojo.UserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupsManager {
	private boolean isInit = false;
	private List<UserGroup> myGroups = new ArrayList<UserGroup>();
	private Map<Integer, UserGroup> groupMap = new HashMap<Integer, UserGroup>();
	private Map<Integer, List<GroupTheme>> groupThemeMap = new HashMap<Integer, List<GroupTheme>>();
	/**
	 * Shares its theme objects with groupThemeMap; any theme present here is also in its group's
	 * list.
	 */
	private Map<Integer, GroupTheme> themeMap = new HashMap<Integer, GroupTheme>();
	private static GroupsManager instance = null;

	public static GroupsManager getInstance() {
		if (instance == null)
			instance = new GroupsManager();
		return instance;
	}

	public void addGroup(UserGroup group) {
		myGroups.add(group);
		groupMap.put(group.getGroup().getId(), group);
	}

	public void addReplyItem(ThemeItem item) {
		// Relies on the theme having been indexed by addTheme.
		GroupTheme theme = getThemeById(item.getThemeId());
		theme.addReplyItem(item);
	}

	public void addTheme(GroupTheme theme) {
		int groupId = theme.getGroupId();
		// A group's theme list is created lazily when its first theme arrives.
		List<GroupTheme> groupTheme = groupThemeMap.get(groupId);
		if (groupTheme == null) {
			groupTheme = new ArrayList<GroupTheme>();
			groupThemeMap.put(groupId, groupTheme);
		}
		groupTheme.add(theme);
		themeMap.put(theme.getId(), theme);
		/* 更新主题的数量 */
		groupMap.get(groupId).getGroup().updateThemeNum(groupTheme.size());
	}

	public void addTheme(List<GroupTheme> gtList) {
		for (GroupTheme theme : gtList) {
			addTheme(theme);
		}
	}

	public void changePost(int groupId, int postType) {
		UserGroup ug = groupMap.get(groupId);
		if (ug != null) {
			ug.setPostType(postType);
		}
		// Changing the post type drops the group's themes from both maps, so getGroupTheme returns
		// null until themes are added again.
		List<GroupTheme> gtList = groupThemeMap.remove(groupId);
		if (gtList != null) {
			for (GroupTheme theme : gtList) {
				themeMap.remove(theme.getId());
			}
			gtList.clear();
		}
	}

	public void clear() {
		myGroups.clear();
		groupMap.clear();
		groupThemeMap.clear();
		themeMap.clear();
		isInit = false;
	}

	public void deleteReply(int themeId, int itemId) {
		GroupTheme theme = themeMap.get(themeId);
		if (theme != null){
			theme.deleteReplyItem(itemId);
		}
	}

	public void deleteTheme(int themeId) {
		if (themeMap.containsKey(themeId)) {
			// Removed from themeMap first, then from its group's list, and the count is reset from
			// the remaining size.
			GroupTheme theme = themeMap.remove(themeId);
			int groupId = theme.getGroupId();
			/* 更新主题的数量 */
			groupThemeMap.get(groupId).remove(theme);
			groupMap.get(groupId).getGroup().updateThemeNum(groupThemeMap.get(groupId).size());
		}
	}

	public UserGroup getGroupById(int groupId) {
		return groupMap.get(groupId);
	}

	public List<GroupTheme> getGroupTheme(int groupId) {
		return groupThemeMap.get(groupId);
	}

	public List<UserGroup> getMyGroups() {
		return myGroups;
	}

	public GroupTheme getThemeById(int themeId) {
		return themeMap.get(themeId);
	}

	public void init(List<UserGroup> groups) {
		// Keeps the passed list itself as myGroups, so addGroup and quitGroup change the caller's
		// list too.
		myGroups = groups;
		for (UserGroup ug : groups) {
			groupMap.put(ug.getGroup().getId(), ug);
		}
		isInit = true;
	}

	public boolean isInit() {
		return isInit;
	}

	public void praiseTheme(int themeId, int praiseNum) {
		if (themeMap.containsKey(themeId))
			themeMap.get(themeId).setPraiseNum(praiseNum);
	}

	public void quitGroup(int groupId) {
		UserGroup ug = groupMap.remove(groupId);
		if (ug != null)
			myGroups.remove(ug);
	}

	public void updateTheme(int themeId, String title, String content) {
		if (themeMap.containsKey(themeId)) {
			GroupTheme theme = themeMap.get(themeId);
			theme.setContent(content);
			theme.setTitle(title);
		}
	}
}
