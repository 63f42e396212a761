/*
 * Holds one group discussion topic: header data decoded by init, counters plus a tree of replies
 * decoded by initDetail, and methods that attach or remove single replies afterwards. Top-level
 * replies sit in themeItems and are indexed by id in themeItemMap, while deeper replies live
 * inside each ThemeItem, which indexes only its own direct children. Adding and deleting check
 * this class's map first, then pass the request down the tree through ThemeItem.addReplyItem or
 * ThemeItem.deleteItem, stopping at the first subtree that accepts it.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 群组主题
 */
public class GroupTheme {
	/** 主题ID */
	private int id;
	/** 用户ID */
	private int userId;
	/** 用户昵称 */
	private String nickName;
	/** 群组ID */
	private int groupId;
	/** 标题 */
	private String title;
	/** 主题内容 */
	private String content;
	/** 回复数 */
	private int replyNum;
	/** 浏览数 */
	private int browseNum;
	/** 点赞数 */
	private int praiseNum;
	/** 发布时间 */
	private String publishTime;
	/** 跟帖 */
	private List<ThemeItem> themeItems = new ArrayList<ThemeItem>();
	/** 根据id获取跟帖 */
	private Map<Integer, ThemeItem> themeItemMap = new HashMap<Integer, ThemeItem>();

	/**
	 * Routes a new reply by its parentId: -1 makes it top-level, a top-level id makes it that
	 * item's child, and any other id is searched depth-first through each top-level subtree in
	 * list order.
	 */
	public void addReplyItem(ThemeItem item) {
		// The count rises before routing, so it also counts a reply whose parent is found nowhere
		// and which is then not stored.
		replyNum++;
		int parentId = item.getParentId();
		if (parentId == -1) {
			addThemeItem(item);
		}else if (themeItemMap.containsKey(parentId)) {
			themeItemMap.get(parentId).addThemeItem(item);
		}else {
			// Example: a reply with parentId 7, where 7 is a child of top-level item 3, misses
			// themeItemMap and is attached when item 3's subtree finds 7 in its map.
			for (ThemeItem themeItem : themeItems) {
				if (themeItem.addReplyItem(item)) {
					return;
				}
			}
		}
	}

	/**
	 * A duplicate id adds a second list entry, while the map keeps only the newer item.
	 */
	public void addThemeItem(ThemeItem item) {
		themeItems.add(item);
		themeItemMap.put(item.getId(), item);
	}

	/**
	 * Deleting leaves replyNum unchanged, and an id found nowhere does nothing.
	 */
	public void deleteReplyItem(int replyId) {
		if (!themeItemMap.containsKey(replyId)) {
			for (ThemeItem item : themeItems) {
				if (item.deleteItem(replyId)) {
					return;
				}
			}
		}else {
			// A top-level match is removed from both the map and the list, and its whole subtree
			// is cleared.
			ThemeItem replyItem = themeItemMap.remove(replyId);
			themeItems.remove(replyItem);
			replyItem.clear();
		}
	}

	public int getBrowseNum() {
		return browseNum;
	}

	public String getContent() {
		return content;
	}

	public int getGroupId() {
		return groupId;
	}

	public int getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public int getPraiseNum() {
		return praiseNum;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public int getReplyNum() {
		return replyNum;
	}

	public List<ThemeItem> getThemeItems() {
		return themeItems;
	}

	public String getTitle() {
		return title;
	}

	public int getUserId() {
		return userId;
	}

	/**
	 * Reads the header fields in this fixed order. Each read advances the buffer, so the order
	 * must match the sender's layout.
	 */
	public void init(IoBuffer ib){
		id = ib.getInt();
		title = ib.getString();
		content = ib.getString();
		groupId = ib.getInt();
		userId = ib.getInt();
		nickName = ib.getString();
		replyNum = ib.getInt();
		browseNum = ib.getInt();
		praiseNum = ib.getInt();
		publishTime = ib.getString();
	}

	/**
	 * Reads the three counters, then a count and that many items, each decoding its own nested
	 * replies. Items are appended to any already held rather than replacing them.
	 */
	public void initDetail(IoBuffer ib){
		replyNum = ib.getInt();
		browseNum = ib.getInt();
		praiseNum = ib.getInt();
		int size = ib.getInt();
		for (int i = 0; i < size; i++) {
			ThemeItem item = new ThemeItem();
			item.init(ib);
			addThemeItem(item);
		}
	}

	public void setBrowseNum(int browseNum) {
		this.browseNum = browseNum;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPraiseNum(int praiseNum) {
		this.praiseNum = praiseNum;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GroupTheme [id=" + id);
		sb.append(", userId=" + userId);
		sb.append(", nickName=" + nickName);
		sb.append(", groupId=" + groupId);
		sb.append(", title=" + title);
		sb.append(", content=" + content);
		sb.append(", replyNum=" + replyNum);
		sb.append(", browseNum=" + browseNum);
		sb.append(", praiseNum=" + praiseNum);
		sb.append(", publishTime=" + publishTime);
		sb.append(", themeItems=" + themeItems + "]");
		return sb.toString();
	}
}
