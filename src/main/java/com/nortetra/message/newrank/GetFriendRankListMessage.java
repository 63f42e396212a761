/*
 * Requests a friend ranking list by user, game, match type and channel. The reply is a count
 * followed by that many UserRankPoint records, appended to rivalList. The constructor passes 114
 * to AbstractMessage.
 */
package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 接收好友排行信息
public class GetFriendRankListMessage extends AbstractMessage
{
   // 发送数据
   private int userId;
   
   private int gameId;
   
   private int matchType;
   
   
   private int channleId;
   
   
   
   public int getChannleId() {
	return channleId;
}

public void setChannleId(int channleId) {
	this.channleId = channleId;
}

   //返回数据   
   private List<UserRankPoint> rivalList = new ArrayList<UserRankPoint>();

   public GetFriendRankListMessage()
   {
      super(114);
   }
   
   /**
    * 填充发送数据
    */
   public void decode (Map<String, Object> param)
      {
       // Unlike the theme messages, these ints go into the map as Integer objects, not strings.
       // The key "channleId" is spelled like the field; any other spelling would be a different
       // key.
       param.put("userId", userId);
       param.put("gameId", gameId);
       param.put("matchType", matchType);
       param.put("channleId", channleId);
      }

   /**
    * 解析返回数据
    */
   public void encode (IoBuffer readBuffer)
   {
      // A count of 0 or less adds nothing. rivalList is never cleared, so a second encode on one
      // instance appends to the earlier entries.
      int len = readBuffer.getInt();
      for(int i=0; i<len; i++)
      {
         UserRankPoint rankPoint = new UserRankPoint();
         rankPoint.init(readBuffer);
         rivalList.add(rankPoint);
      }
   }

   public int getGameId() {
	return gameId;
}

public void setGameId(int gameId) {
	this.gameId = gameId;
}

public int getMatchType() {
	return matchType;
}

public void setMatchType(int matchType) {
	this.matchType = matchType;
}

/**
    * @return rivalList
    */
   public List<UserRankPoint> getRivalList()
   {
      // Returns the list itself, not a copy, so a caller's changes affect this message's list.
      return rivalList;
   }

   /**
    * @return userId
    */
   public int getUserId()
   {
      return userId;
   }

   /**
    * @param userId 要设置的 userId
    */
   public void setUserId(int userId)
   {
      this.userId = userId;
   }
}
