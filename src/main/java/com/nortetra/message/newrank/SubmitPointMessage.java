/*
 * Submits a player's score. decode puts the user, game, match type, channel, point, rank index and
 * user type into the parameter map as Integer values. encode reads nothing, so no reply data is
 * parsed and the buffer is left untouched. The constructor passes 112 to AbstractMessage.
 */
package com.nortetra.message.newrank;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 提交玩家积分
 */
public class SubmitPointMessage extends AbstractMessage
{
   /** 以下是发送数据 */
   /** 玩家ID */
   private int userId; 
   /** 游戏ID */
   private int gameId;
   /** 游戏赛事ID */
   private int matchType;
   /**渠道ID*/
   private int channleId;
   /** 玩家游戏积分 */
   private int point;
   /** 玩家所处的排名位置 */
	private int rankIndex;
	
	/**游戏用户类型*/
	private int userType;

   public SubmitPointMessage()
   {
      super(112);
   }

   /**
    * 填充发送数据
    */
   public void decode (Map<String, Object> param)
      {
       param.put("userId", userId);
       param.put("gameId", gameId);
       param.put("matchType", matchType);
       // The key keeps the field's "channleId" spelling, as in the other ranking requests here,
       // except GetRankTopMessage, which uses channelId.
       param.put("channleId", channleId);
       param.put("point", point);
       param.put("rankIndex", rankIndex);
       // userType is sent last, after rankIndex; map order carries no meaning, and only the key
       // names matter.
       param.put("userType",userType);
      }

   /**
    * 解析返回数据
    */
   public void encode (IoBuffer readBuffer)
   {

   }

   /**
    * userType is the only field with a getter; the others can be set but not read from outside.
    */
   public int getUserType() {
	return userType;
   }
   public void setChannleId(int channleId) {
	this.channleId = channleId;
   }

   public void setGameId(int gameId) {
	this.gameId = gameId;
   }

   public void setMatchType(int matchType) {
	this.matchType = matchType;
   }

   public void setPoint(int point) {
	this.point = point;
   }

   public void setRankIndex(int rankIndex) {
	this.rankIndex = rankIndex;
   }

   /**
    * @param userId 要设置的 userId
    */
   public void setUserId(int userId)
   {
      this.userId = userId;
   }
   
   
   public void setUserType(int userType) {
	this.userType = userType;
   }
   
}
