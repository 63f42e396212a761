/*
 * Holds one advertisement read from a reply buffer by encode, in the order id, link, title,
 * content, type, icon link. type is read with getByte while id uses getInt, so changing the width
 * of either read would shift every later field.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * @描述：广告数据
 */
public class AdData {

	private int id; // 广告id
	private String adUrl; // 广告跳转地址
	private String title; // 标题
	private String content; // 内容
	private int type; // 广告类型
	private String iconUrl; // 广告图标url

	public void encode(IoBuffer response) {
		this.id = response.getInt();
		this.adUrl = response.getString();
		this.title = response.getString();
		this.content = response.getString();
		// A single getByte read sits between the content and icon strings; iconUrl depends on this
		// read keeping its width.
		this.type = response.getByte();
		this.iconUrl = response.getString();
	}

	public String getAdUrl() {
		return adUrl;
	}

	public String getContent() {
		return content;
	}

	public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "AdData [id=" + id + ", adUrl=" + adUrl + ", title=" + title + ", content=" + content + ", type=" + type + ", iconUrl=" + iconUrl + "]";
	}

}
