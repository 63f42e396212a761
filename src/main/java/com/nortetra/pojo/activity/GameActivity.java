/*
 * Holds one activity record filled from an IoBuffer in one of two fixed wire layouts. encode reads
 * a game id first and decodes the remaining fields only when that id is 102. encodeFull always
 * decodes everything, including two date strings, an icon URL and an extended field. Dates that
 * fail to parse fall back to the current time. The reward list is rebuilt from extraText2 on
 * demand. hasChannel and channel are filled only through their setters.
 */
package com.nortetra.pojo.activity;

import com.nortetra.io.IoBuffer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GameActivity {
	private int id;
	private int gameId;
	private int type;
	private int isOPen;
	private String content;
	private Date startDate;
	private Date endDate;
	private String title;
	private int count;
	private boolean isReceive;
	private String extraText1;
	private String extraText2;
	private String extraText3;
	private String extraText4;
	private String extraText5;
	private List<String> rewardInfoList;
	private String iconUrl;
	
	private int hasChannel;
	private String channel;
	private String extendedField;
	
	/**
	 * Reads four bytes of game id. Only for id 102 does it go on to read id, type, an open flag
	 * byte, title, content, count, the receive flag and five extra strings. Any other id leaves
	 * all those fields unchanged, so how much of the buffer is consumed depends on the id.
	 */
	public void encode(IoBuffer ioBuffer) {
		this.gameId = ioBuffer.getInt();
		if (this.gameId == 102) {
			this.id = ioBuffer.getInt();
			this.type = ioBuffer.getInt();
			// The open flag travels as a single byte and is stored widened to int.
			this.isOPen = ioBuffer.getByte();
			this.title = ioBuffer.getString();
			this.content = ioBuffer.getString();
			this.count = ioBuffer.getInt();
			this.isReceive = ioBuffer.getBoolean();
			this.extraText1 = ioBuffer.getString();
			this.extraText2 = ioBuffer.getString();
			this.extraText3 = ioBuffer.getString();
			this.extraText4 = ioBuffer.getString();
			this.extraText5 = ioBuffer.getString();
		}
	}
	
	/**
	 * Reads a different layout from encode. There is no conditional on the game id, two date
	 * strings come right after the open flag, and the icon URL and extended field are appended at
	 * the end. The read order must match what the sender writes.
	 */
	public void encodeFull(IoBuffer ioBuffer) {
		
		this.gameId = ioBuffer.getInt();
		this.id = ioBuffer.getInt();
		this.type = ioBuffer.getInt();
		this.isOPen = ioBuffer.getByte();
		
		// Expects the form year-month-day hour:minute:second. On any exception from parsing the
		// date is set to the moment of decoding, so a bad value never leaves startDate null.
		try {
			this.startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ioBuffer.getString());
		} catch (Exception e) {
			this.startDate = new Date();
		}
		try {
			// Same fallback as the start date. A bad end date therefore equals the decode time and
			// can come out earlier than a correctly parsed start date.
			this.endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(ioBuffer.getString());
		} catch (Exception e) {
			this.endDate = new Date();
		}
		
		this.title = ioBuffer.getString();
		this.content = ioBuffer.getString();
		this.count = ioBuffer.getInt();
		this.isReceive = ioBuffer.getBoolean();
		this.extraText1 = ioBuffer.getString();
		this.extraText2 = ioBuffer.getString();
		this.extraText3 = ioBuffer.getString();
		this.extraText4 = ioBuffer.getString();
		this.extraText5 = ioBuffer.getString();
		this.iconUrl = ioBuffer.getString();
		this.extendedField = ioBuffer.getString();
	}

	public String getChannel() {
		return channel;
	}

	public String getContent() {
		return content;
	}

	public int getCount() {
		return count;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getExtendedField() {
		return extendedField;
	}

	
	/**
	 * The G1 to G5 accessors map to extraText1 to extraText5, matching the g1 to g5 labels in
	 * toString.
	 */
	public String getG1() {
		return extraText1;
	}

	public String getG2() {
		return extraText2;
	}

	public String getG3() {
		return extraText3;
	}

	public String getG4() {
		return extraText4;
	}

	public String getG5() {
		return extraText5;
	}

	public int getGameId() {
		return gameId;
	}

	public int getHasChannel() {
		return hasChannel;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getId() {
		return id;
	}

	public int getIsOPen() {
		return isOPen;
	}
	
	/**
	 * When extraText2 is non-empty, it builds a fresh list on every call by splitting on '#'. For
	 * example "a#b#c" gives [a, b, c], and "a#b#" gives [a, b] because String.split drops trailing
	 * empty parts. Otherwise it returns whatever list was last built or set, which may be null.
	 */
	public List<String> getRewardInfoList() {
		if(extraText2 != null &&  !"".equals(extraText2)){
			rewardInfoList = new ArrayList<String>();
			String[] strs = extraText2.split("#");
			for (String str : strs) {
				rewardInfoList.add(str);
			}
		}
		return rewardInfoList;
	}

	public Date getStartDate() {
		return startDate;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public boolean isReceive() {
		return isReceive;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setExtendedField(String extendedField) {
		this.extendedField = extendedField;
	}

	public void setG1(String extraText1) {
		this.extraText1 = extraText1;
	}

	public void setG2(String extraText2) {
		this.extraText2 = extraText2;
	}

	public void setG3(String extraText3) {
		this.extraText3 = extraText3;
	}

	public void setG4(String extraText4) {
		this.extraText4 = extraText4;
	}

	public void setG5(String extraText5) {
		this.extraText5 = extraText5;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setHasChannel(int hasChannel) {
		this.hasChannel = hasChannel;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsOPen(int isOPen) {
		this.isOPen = isOPen;
	}

	

	public void setReceive(boolean isReceive) {
		this.isReceive = isReceive;
	}

	/**
	 * A list set here is replaced by the getter whenever extraText2 is non-empty.
	 */
	public void setRewardInfoList(List<String> rewardInfoList) {
		this.rewardInfoList = rewardInfoList;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * rewardInfoList is not included in this text.
	 */
	@Override
	public String toString() {
		return "GameActivity [id=" + id + ", gameId=" + gameId + ", type="
				+ type + ", isOPen=" + isOPen + ", startDate=" + startDate
				+ ", endDate=" + endDate + ", title=" + title + ", content="
				+ content + ", count=" + count + ", isReceive=" + isReceive
				+ ", g1=" + extraText1 + ", g2=" + extraText2 + ", g3=" + extraText3
				+ ", g4=" + extraText4 + ", g5=" + extraText5 + ", iconUrl=" + iconUrl
				+ ", hasChannel=" + hasChannel + ", channel=" + channel
				+ ", extendedField=" + extendedField + "]";
	}
}
