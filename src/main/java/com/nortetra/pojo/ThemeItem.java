/*
 * Represents one reply node in a topic's reply tree: its own fields plus direct children in
 * themeItems, indexed by id in itemMap. Insertion, deletion and clearing all recurse depth-first
 * through the children. init decodes a node together with its nested children, so the buffer
 * carries each node's fields followed by its subtree.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 跟帖
 */
public class ThemeItem {
	/** 跟帖ID */
	private int id;
	/** 用户ID */
	private int userId;
	/** 用户昵称 */
	private String nickName;
	/** 从属跟帖ID */
	private int parentId;
	/** 从属主题ID */
	private int themeId;
	/** 跟帖内容 */
	private String content;
	/** 发布时间 */
	private String publishTime;
	/** 回复 */
	private List<ThemeItem> themeItems = new ArrayList<ThemeItem>();
	/** 根据id获取回复 */
	private Map<Integer, ThemeItem> itemMap = new HashMap<Integer, ThemeItem>();

	/**
	 * Returns true once the item is attached somewhere below this node: first under a direct child
	 * whose id equals parentId, otherwise by asking each child in turn. False means no descendant
	 * has that id. This node's own id is never compared, so the caller checks its own map first.
	 */
	public boolean addReplyItem(ThemeItem item) {
		int parentId = item.getParentId();
		if (itemMap.containsKey(parentId)) {
			itemMap.get(parentId).addThemeItem(item);
			return true;
		}
		for (ThemeItem themeItem : themeItems) {
			if (themeItem.addReplyItem(item)) {
				return true;
			}
		}
		return false;
	}

	public void addThemeItem(ThemeItem item) {
		themeItems.add(item);
		itemMap.put(item.getId(), item);
	}

	/**
	 * Clears the descendants before emptying this node's own list and map, so no node in the
	 * removed subtree keeps its replies.
	 */
	public void clear() {
		for (ThemeItem item : themeItems) {
			item.clear();
		}
		themeItems.clear();
		itemMap.clear();
	}

	/**
	 * Works like addReplyItem: it removes a direct child with that id and clears the child's
	 * subtree, otherwise it searches deeper. Returns false if the id is absent.
	 */
	public boolean deleteItem(int replyId) {
		if (itemMap.containsKey(replyId)) {
			ThemeItem replyItem = itemMap.remove(replyId);
			themeItems.remove(replyItem);
			replyItem.clear();
			return true;
		}
		for (ThemeItem item : themeItems) {
			if (item.deleteItem(replyId)) {
				return true;
			}
		}
		return false;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public int getParentId() {
		return parentId;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public int getThemeId() {
		return themeId;
	}

	public List<ThemeItem> getThemeItems() {
		return themeItems;
	}

	public int getUserId() {
		return userId;
	}

	public void init(IoBuffer ib){
		id = ib.getInt();
		userId = ib.getInt();
		nickName = ib.getString();
		parentId = ib.getInt();
		themeId = ib.getInt();
		content = ib.getString();
		publishTime = ib.getString();
		// The child count follows the node's own fields, and each child reads its own children
		// before the next sibling is read.
		int size = ib.getInt();
		for (int i = 0; i < size; i++) {
			ThemeItem item = new ThemeItem();
			item.init(ib);
			addThemeItem(item);
		}
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ThemeItem [id=" + id);
		sb.append(", userId=" + userId);
		sb.append(", nickName=" + nickName);
		sb.append(", parentId=" + parentId);
		sb.append(", themeId=" + themeId);
		sb.append(", content=" + content);
		sb.append(", publishTime=" + publishTime);
		sb.append(", themeItems=" + themeItems);
		sb.append(", itemMap=" + itemMap + "]");
		return sb.toString();
	}
}
