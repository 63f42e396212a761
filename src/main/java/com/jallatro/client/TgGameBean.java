/*
 * Plain data holder for one promoted game entry: ids, channel, title and content text, icon name,
 * path and URL, download URL and version code. Every field has a getter and a setter with no
 * checks or conversion. An unset object field stays null, while gameId defaults to 0.
 */
package com.jallatro.client;

public class TgGameBean {
    private String adid;
    private String apkUrl;
    private String channelid;
    private String content;
    /**
     * Primitive, so an unset value reads as 0 rather than null.
     */
    private int gameId;
    private String iconName;
    private String iconPath;
    private String iconUrl;
    /**
     * Boxed, so it can be null when unset, unlike the int gameId.
     */
    private Long id;
    private String tgcl;
    private String tgtype;
    private String title;
    private String vcode;

    public String getAdid() {
        return this.adid;
    }

    public String getApkUrl() {
        return this.apkUrl;
    }

    public String getChannelid() {
        return this.channelid;
    }

    public String getContent() {
        return this.content;
    }

    public int getGameId() {
        return this.gameId;
    }

    public String getIconName() {
        return this.iconName;
    }

    public String getIconPath() {
        return this.iconPath;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public Long getId() {
        return this.id;
    }

    public String getTgcl() {
        return this.tgcl;
    }

    public String getTgtype() {
        return this.tgtype;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVcode() {
        return this.vcode;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTgcl(String tgcl) {
        this.tgcl = tgcl;
    }

    public void setTgtype(String tgtype) {
        this.tgtype = tgtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
