/*
 * Keeps one client object that turns game calls into request messages for a shared HTTP manager,
 * and hands caller-supplied handlers to the matching response actions. Each request method builds
 * one message and fills it from its arguments and from the stored device fields (MAC, GAME_ID,
 * APP_ID, GAME_VERSION, phoneType). It then passes the message to sendMsg. Most requests tied to a
 * user first check the stored user; when there is none they send a login request instead of their
 * own. The callBack_ and do methods send nothing: they only store an interface implementation on a
 * singleton action, so replies reach the caller through those actions, not through return values.
 * init must run before any request because it assigns the HTTP manager and the device fields;
 * loginOut and quit take the shared state down again.
 */
package com.nortetra;

import android.content.Context;

import com.nortetra.action.activity.GameActivityHolidayMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.activity.GameActivityShareMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.cs.CsBuyItemMessageAction;
import com.nortetra.action.cs.CsPvpMessageAction;
import com.nortetra.action.cs.CsRankingMessageAction;
import com.nortetra.action.cs.CsRewardMessageAction;
import com.nortetra.action.cs.FriedNianMessageAction;
import com.nortetra.action.exchange.ExchangeMessageAction;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.action.friend.ConfirmAddFriendMessageAction;
import com.nortetra.action.friend.DeleteFriendMessageAction;
import com.nortetra.action.friend.FindFriendMessageAction;
import com.nortetra.action.friend.FriendsListMessageAction;
import com.nortetra.action.friend.RandomFriendMessageAction;
import com.nortetra.action.newrank.GetFriendRankListMessageAction;
import com.nortetra.action.newrank.GetRankTopMessageAction;
import com.nortetra.action.newrank.GetRankingMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.action.system.ServerTimeMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.task.TaskMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.GetFriendServerInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserServerInfoMessageAction;
import com.nortetra.activity.action.ActivityMsgAction;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.doAction.activity.GameActivityShareDo;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.doAction.cs.CsBuyItemDo;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.doAction.newrank.IGetFrinedRankListDo;
import com.nortetra.doAction.newrank.IGetRankTopDo;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.IGetFriendServerInfoDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.GroupsManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.MessageNum;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.activity.GameActivityShareMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.cs.CsBuyItemMessage;
import com.nortetra.message.cs.CsPvpMessage;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.message.cs.CsRewardMessage;
import com.nortetra.message.cs.FriedNianMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.newrank.GetFriendRankListMessage;
import com.nortetra.message.newrank.GetRankTopMessage;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.message.newrank.SubmitPointMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.ServerTimeMessage;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.GetFriendServerInfoMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.mfnt.action.MfntGetPointAction;
import com.nortetra.mfnt.action.MfntGetRankListAction;
import com.nortetra.mfnt.action.MfntGetSignUpInfoAction;
import com.nortetra.mfnt.action.MfntSignUpAction;
import com.nortetra.mfnt.action.MfntSubmitPointAction;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.message.MfntGetPoint;
import com.nortetra.mfnt.message.MfntGetRankList;
import com.nortetra.mfnt.message.MfntGetSignUpInfo;
import com.nortetra.mfnt.message.MfntSignUpMessage;
import com.nortetra.mfnt.message.MfntSubmitPoint;
import com.nortetra.newfj.action.GetRandomNickNameMessageAction;
import com.nortetra.newfj.action.GetRankPrizeMessageAction;
import com.nortetra.newfj.action.GetTaskListMessageAction;
import com.nortetra.newfj.action.RandFriendMessageAction;
import com.nortetra.newfj.action.SubmitRankPrizeMessageAction;
import com.nortetra.newfj.action.SubmitTaskMessageAction;
import com.nortetra.newfj.doAction.IGetRandomNickNameDo;
import com.nortetra.newfj.doAction.IGetRankPrizeDo;
import com.nortetra.newfj.doAction.IGetTaskListDo;
import com.nortetra.newfj.doAction.IRandFriendDo;
import com.nortetra.newfj.doAction.ISubmitRankPrizeDo;
import com.nortetra.newfj.doAction.ISubmitTaskDo;
import com.nortetra.newfj.message.GetRandomNickNameMessage;
import com.nortetra.newfj.message.GetRankPrizeMessage;
import com.nortetra.newfj.message.GetTaskListMessage;
import com.nortetra.newfj.message.RandFriendMessage;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;
import com.nortetra.newfj.message.SubmitTaskMessage;
import com.nortetra.pojo.User;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;
import com.nortetra.tank.action.GetGameConfigMessageAction;
import com.nortetra.tank.doaction.IGetGameConfigDo;
import com.nortetra.tank.message.GetGameConfigMessage;
import com.nortetra.timertask.GameTaskManager;
import com.nortetra.util.ClientUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reached through getInstance, and the class declares no constructor, so every field below holds
 * its default value until init or setInfo replaces it.
 */
public class GameClient {
	
	/**
	 * Created on the first getInstance call and reused after that; init also returns this
	 * reference.
	 */
	private static GameClient gameClient = null;

	/**
	 * Maps message ids to MessageNum constants. loadMessage fills it and loginOut empties it, so
	 * getMessageNum returns null for an unknown id, and for every id after logout until
	 * loadMessage runs again.
	 */
	private Map<Integer, MessageNum> messageMap = new HashMap<Integer, MessageNum>();
	/**
	 * Null means no logged-in user, and most request methods fall back to loginMac in that case.
	 * setUser only fills it while it is null, and loginOut resets it to null.
	 */
	private User user = null;
	/**
	 * Assigned only in init, so each method that calls sendMsg needs init to have run first.
	 */
	private NewHttpClientManager httpManager = null;
	/**
	 * Only stored and returned, through setNewMessage and isNewMessage; nothing else in this class
	 * changes it.
	 */
	private boolean newMessage=false;
	/**
	 * Written by init and read only by getURL within this class.
	 */
	private String URL ;
	/**
	 * Holds "123" until init reads ClientUtil.getIMEI or setInfo overwrites it. Many device-bound
	 * requests send it as their mac field.
	 */
	private String MAC = "123";
	/**
	 * Public and writable; init replaces 1035 with ClientUtil.getGameId(context), and setInfo can
	 * replace it again.
	 */
	public int GAME_ID = 1035;
	/**
	 * Set by init from ClientUtil.getAppId. Requests send it as a channel id, as a scene id
	 * (getCyberGame, showRanking, sumitGamePoint) or as text through APP_ID+"", e.g. 0 becomes
	 * "0".
	 */
	public int APP_ID = 0;
	/**
	 * Device model from ClientUtil.getModel; loginMac is the only request that sends it.
	 */
	private String phoneType = "";
	/**
	 * Text form of the version code set by init, e.g. a version code of 12 becomes "12"; it stays
	 * empty before init.
	 */
	private String GAME_VERSION = "";
	
	/**
	 * Stored by init and only handed back by getContext.
	 */
	private Context context;
	
	public static GameClient getInstance() {
		// A plain null check: the first caller creates the instance and every later call returns
		// that same object.
		if (gameClient == null) {
			gameClient = new GameClient();
		}
		return gameClient;
	}

	/** 添加好友 */
	public void addFriend(int friendId) {
		// With no user the friend request is never built. A login request goes out instead, and
		// the caller has to call again once setUser has stored a user.
		if(user == null ){
			this.loginMac();
		}else if(friendId == user.getId()){
			// When the target is the stored user, e.g. friendId 42 while user.getId() is 42, only
			// a console line is printed and nothing is sent.
			System.out.println("添加失败，不能添加自己为好友");
		}else{
			AddFriendMessage afm = new AddFriendMessage();
			afm.setUserId(user.getId());
			afm.setFriendId(friendId);
			httpManager.sendMsg(afm);
		}
	}

	//回调函数接口注册
	/** 添加好友回调*/
	public void callBack_AddFriend(IAddFriendDo iafd){
		// Handler setters like this one send no request; they only store the implementation on the
		// action singleton whose name matches the message type.
		AddFriendMessageAction.getInstance().setAddFriendDoImpl(iafd);
	}
	/**
	 * 活动列表回调
	 * @param gahd
	 */
	public void callBack_AllActivityList(GameActivityHolidayDo gahd){
		GameActivityHolidayMessageAction.getInstance().setGameActivityHolidayDoImpl(gahd);
	}
	/** 获取城市好友回调*/
	public void callBack_CityFriend(ICityFriendDo icfd){
		// Uses the same RandomFriendMessageAction as callBack_doRandomFriend, but a different
		// setter. cityFriend (type 1) and randomFriend (type 0) both send RandomFriendMessage.
		RandomFriendMessageAction.getInstance().setCityFriendImpl(icfd);
	}
	/** 完善用户信息回调*/
	public void callBack_CompleteInfo(ICompleteInfoDo icid){
		CompleteInfoMessageAction.getInstance().setCompleteInfoDoImpl(icid);
	}
	/**
	 * 确认好友请求回调
	 * @param icafd
	 */
	public void callBack_ConfirmAddFriend(IConfirmAddFriendDo icafd){
		ConfirmAddFriendMessageAction.getInstance().setConfirmAddFriendDoImpl(icafd);
	}
	/**
	 * 抽奖请求返回
	 * @param icd
	 */
	public void callBack_CyberGame(ICyberDo icd){
		CyberMessageAction.getInstance().setCyberDoImpl(icd);
	}
	/**
	 * 删除好友返回
	 * @param idfd
	 */
	public void callBack_DeleteFriend(IDeleteFriendDo idfd){
		DeleteFriendMessageAction.getInstance().setDeleteFriendDoImpl(idfd);
	}
	/**
	 * 弱掉线回调
	 * @param idd
	 */
	public void callBack_Dropped(IDroppedDo idd){
		// The dropped-connection handler is stored on the heartbeat action rather than on a
		// separate action.
		HeartbeatMessageAction.getInstance().setDroppedDoImpl(idd);
	}
	
	/**
	 * 按id找好友返回
	 * @param iffd
	 */
	public void callBack_FindFriend(IFindFriendDo iffd){
		FindFriendMessageAction.getInstance().setFindFriendDoImpl(iffd);
	}
	/**
	 * 获取用户详细信息
	 * @param iudd
	 */
	public void callBack_GetUserDetail(IUserDetailDo iudd){
		UserDetailMessageAction.getInstance().setUserDetailDoImpl(iudd);
	}
	/**
	 * mac登陆返回
	 * @param ilmd
	 */
	public void callBack_LoginMac(ILoginMacDo ilmd){
		LoginMACMessageAction.getInstance().setLoginMacDoImpl(ilmd);
	}
	/**
	 * 炮岛竞技对手列表信息
	 * @param icrld
	 */
	public void callBack_RivalList(ICsRivalListDo icrld){
		// Stored on CsRankingMessageAction; getRivalList is the method here that sends
		// CsRankingMessage.
		CsRankingMessageAction.getInstance().setDoAction(icrld);
	}
	/**
	 * 获取服务器时间
	 * @param istd
	 */
	public void callBack_ServerTime(IServerTimeDo istd){
		ServerTimeMessageAction.getInstance().setDoImpl(istd);
	}
	/**
	 * 获取排行榜回调
	 */
	public void callBack_ShowRanking(IShowRankingDo isrd){
		ShowRankingMessageAction.getInstance().setShowRankingDoImpl(isrd);
	}
	
	/**
	 * 注册回调
	 * @param isud
	 */
	public void callBack_SignUp(ISignUpDo isud){
		SignUpMessageAction.getInstance().setSignUpDoImpl(isud);
	}
	/**
	 *提交分解赛积分
	 * @param isfjpd
	 */
	public void callBack_SubmitFJPoint(ISubmitFJPointDo isfjpd){
		// Uses the same SumitGamePointMessageAction as callBack_SumitGamePoint, through a
		// different setter; sumitCsPoint and sumitGamePoint both send SumitGamePointMessage.
		SumitGamePointMessageAction.getInstance().setSubmitFJPointDoImpl(isfjpd);
	}
	
	/**
	 * Activity
	 * 提交手机号信息
	 * @param gapd
	 */
	public void callBack_SubmitPhoneInfo(GameActivityPhoneDo gapd){
		GameActivityPhoneMessageAction.getInstance().setGameActivityPhoneDoImpl(gapd);
	}
	
	/**
	 * Activity
	 * 提交分享信息
	 * @param gasd
	 */
	public void callBack_SubmitShareInfo(GameActivityShareDo gasd){
		GameActivityShareMessageAction.getInstance().setGameActivityShareDoImpl(gasd);
	}
	/**
	 * 积分提交回调
	 * @param isgpd
	 */
	public void callBack_SumitGamePoint(ISumitGamePointDo isgpd){
		SumitGamePointMessageAction.getInstance().setSumitGamePointDoImpl(isgpd);
	}
	/**
	 * 系统消息回调
	 * @param isid
	 */
	public void callBack_SystemInfo(ISystemInfoDo isid) {
		SystemMessageAction.getInstance().setSystemInfoDoImpl(isid);
	}
	/**
	 * 获取任务列表
	 * @param itld
	 */
	public void callBack_TaskList(ITaskListDo itld){
		TaskMessageAction.getInstance().setTaskDo(itld);
	}
	/**
	 * 更新用户昵称,同完善用户信息的回调
	 * @param icid
	 */
	public void callBack_UpdateNickName(ICompleteInfoDo icid){
		// Calls the same setter as callBack_CompleteInfo. updateNickName also ends in a
		// CompleteInfoMessage sent by completeInfo, so both methods feed the same action.
		callBack_CompleteInfo(icid);
	}
	/** 获取随机好友回调 */
	public void callBack_doRandomFriend(IRandomFriendDo irfd) {
		// The other RandomFriendMessageAction setter, paired in this class with randomFriend's
		// type 0 request.
		RandomFriendMessageAction.getInstance().setRandomFriendImpl(irfd);
	}
	/**
	 * 兑换码回调
	 * @param ied
	 */
	public void callBack_exchangeCode(IExchangeDo ied){
		ExchangeMessageAction.getInstance().setDoAction(ied);
	}
	/**
	 * 获取好友列表回调
	 * @param ifld
	 */
	public void callBack_getFriendList(IFriendsListDo ifld){
		FriendsListMessageAction.getInstance().setFriendsListDoImpl(ifld);
	}
	/**
	 * 获取好友排行榜回调
	 * @param igfrld
	 */
	public void callBack_getFriendRankList(IGetFrinedRankListDo igfrld){
		GetFriendRankListMessageAction.getInstance().setCallback(igfrld);
	}
	/**
	 * 获取好友的服务器信息回调
	 * @param igfsid
	 */
	public void callBack_getFriendServerInfo(IGetFriendServerInfoDo igfsid){
		GetFriendServerInfoMessageAction.getInstance().setDoAction(igfsid);
	}
	/**
	 * 获取游戏配置信息回调
	 * @param iggcd
	 */
	public void callBack_getGameConfig(IGetGameConfigDo iggcd){
		GetGameConfigMessageAction.getInstance().setDoAction(iggcd);
	}
	/**
	 * 随机好友回调
	 * @param irfd
	 */
	public void callBack_getRandFriends(IRandFriendDo irfd){
		RandFriendMessageAction.getInstance().setDoAction(irfd);
	}
	/**
	 * 获取随机的用户昵称回调
	 * @param igrnnd
	 */
	public void callBack_getRandomNickName(IGetRandomNickNameDo igrnnd){
		GetRandomNickNameMessageAction.getInstance().setDoAction(igrnnd);
	}
	/**
	 * 获取排行榜回调
	 * @param igrd
	 */
	public void callBack_getRankList(IGetRankingDo igrd){
		GetRankingMessageAction.getInstance().setCallBack(igrd);
	}
	/**
	 * 领取排行榜奖励回调
	 * @param igrpd
	 */
	public void callBack_getRankPrize(IGetRankPrizeDo igrpd){
		GetRankPrizeMessageAction.getInstance().setDoAction(igrpd);
	}
	/**
	 * 获取全服排行榜
	 * @param igrtd
	 */
	public void callBack_getRankTop(IGetRankTopDo igrtd){
		GetRankTopMessageAction.getInstance().setDoAction(igrtd);
	}
	/**
	 * 获取任务列表
	 * @param igtld
	 */
	public void callBack_getTaskList(IGetTaskListDo igtld){
		GetTaskListMessageAction.getInstance().setDoAction(igtld);
	}
	/**
	 * 获取服务器信息回调
	 * @param iusdd
	 */
	public void callBack_getUserServerInfo(IUserServerDataDo iusdd){
		// Both getUserServerInfo and updateUserServerInfo send UserServerInfoMessage; this setter
		// stores the handler on the action of that name.
		UserServerInfoMessageAction.getInstance().setCallBack(iusdd);
	}
	/**
	 * Activity
	 * 话费卡
	 * @param igsd
	 */
	public void callBack_giftStage(IGiftStageDo igsd){
		GiftStageMessageAction.getInstance().setGiftStageDoImpl(igsd);
	}
	
	/**
	 * 未来赛事获取积分信息回调
	 * @param igpd
	 */
	public void callBack_mfntGetPoint(IGetPointDo igpd){
		MfntGetPointAction.getInstance().setDoAction(igpd);
	}
	/**
	 * 未来赛事获取排行榜回调
	 * @param igrld
	 */
	public void callBack_mfntGetRankList(IGetRankListDo igrld){
		MfntGetRankListAction.getInstance().setDoAction(igrld);
	}
	/**
	 * 未来赛事获取签到信息回调
	 * @param igsuid
	 */
	public void callBack_mfntGetSignUpInfo(IGetSignUpInfoDo igsuid){
		MfntGetSignUpInfoAction.getInstance().setDoAction(igsuid);
	}
	/**
	 * 未来赛事签到回调
	 * @param imsud
	 */
	public void callBack_mfntSignUp(IMfntSignUpDo imsud){
		MfntSignUpAction.getInstance().setDoAction(imsud);
	}
	/**
	 * 未来赛事提交分数回调
	 * @param ispd
	 */
	public void callBack_mfntSubmitPoint(ISubmitPointDo ispd){
		MfntSubmitPointAction.getInstance().setDoAction(ispd);
	}
	/**
	 * 领取排行榜奖励回调
	 * @param isrpd
	 */
	public void callBack_submitRankPrize(ISubmitRankPrizeDo isrpd){
		SubmitRankPrizeMessageAction.getInstance().setDoAction(isrpd);
	}
	
	/**
	 * 提交任务回调
	 * @param istd
	 */
	public void callBack_submitTask(ISubmitTaskDo istd){
		SubmitTaskMessageAction.getInstance().setDoAction(istd);
	}
	
	
	/** 获取城市好友 */
	public void cityFriend() {
		// Differs from randomFriend only in the type: 1 here and 0 there, on the same message
		// class.
		if(this.user == null){
			this.loginMac();
		}else{
			RandomFriendMessage rfm = new RandomFriendMessage();
			rfm.setUserId(user.getId());
			rfm.setType(1);
			httpManager.sendMsg(rfm);
		}
	}
	

	/**
	 * 点击广告记录
	 */
	public void clickAd(int adId) {
		// No login check and no user id: the click is tied to the device MAC, with ad type 0.
		ClickAdMessage cam = new ClickAdMessage();
		cam.setMac(MAC);
		cam.setAdId(adId);
		cam.setAdType(0);
		httpManager.sendMsg(cam);
	}

	/**
	 * 点击弹窗广告
	 */
	public void clickAlterAd(int adId) {
		// Unlike clickAd, this path needs a logged-in user; it sends the user id with ad type 1
		// and leaves the MAC unset.
		if (this.user == null) {
			this.loginMac();
		} else {
			ClickAdMessage cam = new ClickAdMessage();
			cam.setUserId(this.user.getId());
			cam.setAdId(adId);
			cam.setAdType(1);
			httpManager.sendMsg(cam);
		}
	}

	/** 更新用户完善信息 */
	public void completeInfo(String nickName, int sex, int age, String email,
			String phone) {
		// The stored user must exist. If infoIsSame reports the given values unchanged, nothing is
		// sent, so repeating a call with the same values costs no request.
		if(user == null ){
			this.loginMac();
		}else if(!user.infoIsSame(nickName, sex, age, email, phone)){
			CompleteInfoMessage cim = new CompleteInfoMessage();
			cim.setUserId(user.getId());
			cim.setNickName(nickName);
			// The narrowing cast keeps only the low byte: 1 stays 1, while 300 would go out as 44.
			cim.setSex((byte)sex);
			cim.setEmail(email);
			cim.setPhone(phone);
			cim.setAge(age);
			httpManager.sendMsg(cim);
		}
	}

	/**
	 * 确认好友请求
	 * 
	 * @param friendId
	 */
	public void confirmAddFriend(int friendId, boolean result) {
		if(user == null ){
			this.loginMac();
		}else{
			ConfirmAddFriendMessage cafm = new ConfirmAddFriendMessage();
			cafm.setFriendId(friendId);
			cafm.setUserId(user.getId());
			// The boolean goes out as a byte, true as 1 and false as 0.
			cafm.setIsAgree(result ? (byte) 1 : (byte) 0);
			httpManager.sendMsg(cafm);
		}
	}

	/**
	 * 炮岛竞技购买物品
	 * 
	 * @param mac
	 * @param pvpId
	 */
	public void csBuyItem(String mac, int pvpId) {
		// Needs no login. The mac comes from the argument rather than the MAC field, and pvpId is
		// written into the type field.
		CsBuyItemMessage cbim = new CsBuyItemMessage();
		cbim.setMac(mac);
		cbim.setType(pvpId);
		httpManager.sendMsg(cbim);
	}

	/**
	 * 领取炮岛竞技奖励
	 * 
	 * @param regionId
	 *            区域id
	 * @param channelId
	 *            渠道id
	 */
	public void csReward(int regionId, int channelId) {
		// Only the user id comes from stored state; the region and channel come from the
		// arguments, not from APP_ID.
		if (this.user == null) {
			this.loginMac();
		} else {
			CsRewardMessage crm = new CsRewardMessage();
			crm.setUserId(this.user.getId());
			crm.setRegionId(regionId);
			crm.setChannelId(channelId);
			httpManager.sendMsg(crm);
		}
	}

	/** 删除好友 */
	public void deleteFriend(int friendId) {
		if(user == null ){
			this.loginMac();
		}else{
			DeleteFriendMessage dfm = new DeleteFriendMessage();
			dfm.setUserId(user.getId());
			dfm.setFriendId(friendId);
			httpManager.sendMsg(dfm);
		}
	}
	
	/**
	 * 获取活动列表
	 * @param adp
	 */
	public void doAllActivityListNew(ActivityDao adp){
		// Despite the name it sends nothing; it only stores the ActivityDao on ActivityMsgAction.
		// getAllActivityListNew is the method that sends ActivityMessage.
		ActivityMsgAction.getInstance().setActivityDao(adp);
	}
	/**
	 * 弹窗回调
	 * @param iad
	 */
	public void doAlter(IAlterDo iad){
		AlterMessageAction.getInstance().setAlterDoImpl(iad);
	}

	/**
	 * 炮岛竞技购买物品回调
	 * @param cbid
	 */
	public void doBuyItem(CsBuyItemDo cbid){
		CsBuyItemMessageAction.getInstance().setDoAction(cbid);
	}
	/**
	 * 炮岛竞技战斗结果提交回调
	 * @param icpd
	 */
	public void doCsPvpSubmit(ICsPvpDo icpd){
		CsPvpMessageAction.getInstance().setDoAction(icpd);
	}
	/**
	 * 炮岛竞技领取奖励回调
	 * @param icrd
	 */
	public void doCsReward(ICsRewardDo icrd){
		// This action singleton is reached through getAction rather than getInstance.
		CsRewardMessageAction.getAction().setDoAction(icrd);
	}
	/**
	 * 年兽对战
	 * @param icfnd
	 */
	public void doFriedNian(ICsFriedNianDo icfnd){
		FriedNianMessageAction.getInstance().setDoAction(icfnd);
	}
	/**
	 * 获取三消的全部信息回调
	 * @param sxgaimd
	 */
	public void doGetAllInfoSx(SXGetAllInfoMessageDo sxgaimd){
		SXGetAllInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(sxgaimd);
	}
	/**
	 * 话费
	 * @param igfd
	 */
	public void doGifgFlow(IGiftFlowDo igfd){
		GiftFlowMessageAction.getInstance().setGiftFlowDoImpl(igfd);
	}
	
	/** 网络错误回调 */
	public void doNetWorkError(INetworkErrorDo ined){
		NetworkErrorMessageAction.getInstance().setiNetworkErrorDoImpl(ined);
	}
	/** 广告的通知栏提示回调接口 **/
	public void doNotificationAd(INotificactionAdDo inad) {
		// Shares PushAdMessageAction with doReceiveAd, each through its own setter; requestAd is
		// the method here that sends PushAdMessage.
		PushAdMessageAction.getInstance().setNotificactionAdDoImpl(inad);
	}
	/** 广告的回调接口 */
	public void doReceiveAd(IReceiveAdDo irad) {
		PushAdMessageAction.getInstance().setReceiveAdDoImpl(irad);
	}
	/**
	 * 三消信息的更新回调
	 * @param sxrumd
	 */
	public void doRegularUpdateSx(SXRegularUpMessageDo sxrumd){
		SXRegularUpMessageAction.getInstance().setSanXiaoMessageDaoImpl(sxrumd);
	}
	
	/** 三消分享回调 */
	public void doShareSx(SXShareDo sxsd){
		SXShareInfoMsgAction.getInstance().setShareDoImpl(sxsd);
	}
	
	/**
	 * 三消关卡批次报名回调
	 * @param sxsud
	 */
	public void doSignUpSx(SXSignUpDo sxsud){
		SxSignUpMessageAction.getInstance().setSignUpDoImpl(sxsud);
	}
	/**
	 * 三消关卡星数信息提交回调
	 * @param sxsiimd
	 */
	public void doSmitImpInfoSx(SXSmitImpInfoMessageDo sxsiimd){
		SXSmitImpInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(sxsiimd);
	}
	
	/**
	 * 兑换码
	 * @param code
	 */
	public void exchangeCode(String code) {
		// No login check: the device is identified by MAC, and GAME_ID, GAME_VERSION and APP_ID go
		// along as the channel id.
		ExchangeMessage emg = new ExchangeMessage();
		emg.setCode(code);
		emg.setMac(MAC);
		emg.setGameId(GAME_ID);
		emg.setGameVersion(GAME_VERSION);
		emg.setChannelId(APP_ID);
		httpManager.sendMsg(emg);
	}

	/** 通过id查找好友 */
	public void findFriend(int friendId) {
		// No login check and no sender id; only the target id goes out.
		FindFriendMessage ffm = new FindFriendMessage();
		ffm.setFriendId(friendId);
		httpManager.sendMsg(ffm);
	}
	
	/** 请求活动列表
	 * 
	 */
	public void getAllActivityList(){
		// Built only from stored fields, with the channel sent as text, e.g. APP_ID 0 becomes "0".
		GameActivityHolidayMessage gam = new GameActivityHolidayMessage();
		gam.setMac(MAC);
		gam.setChannel(APP_ID+"");
		gam.setGameId(GAME_ID);
		gam.setGameVersion(GAME_VERSION);
		httpManager.sendMsg(gam);
	}
	/**
	 * 新的获取活动列表
	 * @param mac
	 * @param channel
	 * @param gameId
	 * @param version
	 */
	public void getAllActivityListNew(String mac,String channel,int gameId,String version){
		ActivityMessage am = new ActivityMessage();
		am.setMac(mac);
		// A null channel becomes "" and the numeric game id becomes text, e.g. 1035 becomes
		// "1035"; mac and version pass through unchanged and no stored field is used.
		am.setChannelId(channel == null?"":channel);
		am.setGameId(""+gameId);
		am.setGameVersion(version);
		httpManager.sendMsg(am);
	}
	
	/**
	 * 获取三消的所有信息包括最新版本
	 * @param mac
	 * @param gameId
	 * @param version
	 * @param channel
	 */
	public void getAllInfoSx(String mac,int gameId , String version,String channel){
		// Every value comes from the arguments rather than the stored device fields.
		SXGetAllInfoMessage sxgaim = new SXGetAllInfoMessage();
		sxgaim.setMac(mac);
		sxgaim.setGameId(gameId);
		sxgaim.setGameVersion(version);
		sxgaim.setChannel(channel);
		httpManager.sendMsg(sxgaim);
	}

	public Context getContext() {
		return context;
	}

	/**
	 * 年兽PK
	 */
	public void getCsFriedNianTop(int channelId,int damageValue){
		// channelId and damageValue are passed through as given; only the user id is taken from
		// stored state.
		if(this.user == null){
			this.loginMac();
		}else{
			FriedNianMessage fnm = new FriedNianMessage();
			fnm.setUserId(user.getId());
			fnm.setChannelId(channelId);
			fnm.setDamageValue(damageValue);
			httpManager.sendMsg(fnm);
		}
	}

	/** 抽奖请求 */
	public void getCyberGame() {
		// No user needed; APP_ID goes out as the scene id and GAME_VERSION as the version.
		CyberMessage cyb = new CyberMessage();
		cyb.setGameId(GAME_ID);
		cyb.setSceneId(APP_ID);
		cyb.setVersion(GAME_VERSION);
		httpManager.sendMsg(cyb);
	}

	/** 获取好友列表 */
	public void getFriendList() {
		if(user == null ){
			this.loginMac();
		}else{
			// The message is built before the branch so that both paths use the same object with
			// the user id already set.
			FriendsListMessage flm = new FriendsListMessage();
			flm.setUserId(user.getId());
			// Before FriendsManager reports itself initialised, the list is requested from the
			// server. After that, the message goes straight to FriendsListMessageAction.doAction
			// locally, and no network request is made.
			if(!FriendsManager.getInstance().isInit()){
				httpManager.sendMsg(flm);
			}else{
				try {
					FriendsListMessageAction.getInstance().doAction(flm);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 获取好友排行榜
	 * @param matchType
	 */
	public void getFriendRankList(int matchType){
		if(user == null ){
			this.loginMac();
		}else{
			// Carries the same four fields as getRankList (user id, APP_ID, GAME_ID, matchType);
			// only the message class differs.
			GetFriendRankListMessage grlm = new GetFriendRankListMessage();
			grlm.setUserId(this.user.getId());
			grlm.setChannleId(APP_ID);
			grlm.setGameId(GAME_ID);
			grlm.setMatchType(matchType);
			httpManager.sendMsg(grlm);
		}
	}
	
	/** 获取好友的游戏信息 */
	public void getFriendServerInfo() {
		if(user == null ){
			this.loginMac();
		}else{
			// Sends the user id with GAME_ID, so the server is asked about friends in this game
			// only.
			GetFriendServerInfoMessage gfsim = new GetFriendServerInfoMessage();
			gfsim.setUserId(user.getId());
			gfsim.setGameId(GAME_ID);
			httpManager.sendMsg(gfsim);
		}
	}
	
	/**
	 * 获取游戏配置信息
	 * @param configName
	 */
	public void getGameConfig(String configName){
		// No login check; the config name is the only field set.
		GetGameConfigMessage ggcm = new GetGameConfigMessage();
		ggcm.setConfigName(configName);
		httpManager.sendMsg(ggcm);
	}
	
	/** 获取用户设备识别码 */
	public String getMAC() {
		return MAC;
	}
	/**
	 * 获取全局设置
	 * @param code
	 */
	public MessageNum getMessageNum(int code) {
		// Returns null for an id that loadMessage did not put in, and for every id after loginOut.
		return messageMap.get(code);
	}
	/**
	 * 随机好友
	 * @param matchType
	 */
	public void getRandFriends(int matchType){
		if(user == null ){
			this.loginMac();
			// The early return has the same effect as the else branches used elsewhere: without a
			// user, only the login request goes out.
			return;
		}
		RandFriendMessage rfm = new RandFriendMessage();
		rfm.setUserId(user.getId());
		rfm.setGameId(GAME_ID);
		rfm.setChannelId(APP_ID);
		rfm.setMatchType(matchType);
		httpManager.sendMsg(rfm);
	}
	
	/**
	 * 获取随机的用户昵称
	 */
	public void getRandomNickName(){
		// A request with no fields set; it needs neither a user nor device fields.
		GetRandomNickNameMessage grnnm = new GetRandomNickNameMessage();
		httpManager.sendMsg(grnnm);
	}
	
	/**
	 * 发送获取排行榜请求
	 * @param matchType
	 */
	public void getRankList(int matchType){
		if(user == null ){
			this.loginMac();
		}else{
			GetRankingMessage grm = new GetRankingMessage();
			grm.setUserId(this.user.getId());
			grm.setChannleId(APP_ID);
			grm.setGameId(GAME_ID);
			grm.setMatchType(matchType);
			httpManager.sendMsg(grm);
		}
	}
	/**
	 * 领取排行榜奖励
	 * @param matchType
	 */
	public void getRankPrize(int matchType){
		// Needs a stored user; the reward is asked for by user id, GAME_ID, APP_ID and matchType.
		if(user == null ){
			this.loginMac();
		}else{
			GetRankPrizeMessage grpm = new GetRankPrizeMessage();
			grpm.setUserId(this.user.getId());
			grpm.setGameId(GAME_ID);
			grpm.setChannleId(APP_ID);
			grpm.setMatchType(matchType);
			httpManager.sendMsg(grpm);
		}
	}
	/**
	 * 获得全服排行榜前N名
	 * @param matchType
	 * @param num 获取前多少名
	 */
	public void getRankTop(int matchType,int num){
		// No login check and no user id. num is passed as the rank count, e.g. 10 to ask for the
		// first ten entries.
		GetRankTopMessage grtm = new GetRankTopMessage();
		grtm.setChannelId(APP_ID);
		grtm.setGameId(GAME_ID);
		grtm.setMatchType(matchType);
		grtm.setRankNum(num);
		httpManager.sendMsg(grtm);
	}
	
	/**
	 * 炮岛竞技对手列表
	 * 
	 * @param headShot
	 * @param hitRate
	 * @param combat
	 * @param gunsId
	 * @param channelId
	 */
	public void getRivalList(int headShot, int hitRate, int combat,
			int gunsId, int channelId) {
		if (this.user == null) {
			this.loginMac();
		} else {
			// The combat stats pass through unchanged, and the channel comes from the argument
			// rather than APP_ID.
			CsRankingMessage crm = new CsRankingMessage();
			crm.setUserId(this.user.getId());
			crm.setHeadShot(headShot);
			crm.setHitRate(hitRate);
			crm.setCombat(combat);
			crm.setGunsId(gunsId);
			crm.setChannelId(channelId);
			httpManager.sendMsg(crm);
		}
	}

	/** 获取服务器时间 */
	public void getServerTime() {
		// An empty request that needs neither a user nor device fields.
		ServerTimeMessage stm = new ServerTimeMessage();
		httpManager.sendMsg(stm);
	}
	
	/**
	 * 获取任务列表
	 */
	public void getTaskList(){
		// This overload sends an empty GetTaskListMessage. The three-argument overload sends
		// TaskMessage instead; their handlers are registered through callBack_getTaskList and
		// callBack_TaskList respectively.
		GetTaskListMessage gtlm = new GetTaskListMessage();
		httpManager.sendMsg(gtlm);
	}

	/** 任务列表请求 */
	public void getTaskList(int level, int taskId, int type) {
		// Device-bound: it uses MAC and GAME_ID instead of a user id, so it can be sent before
		// login.
		TaskMessage tm = new TaskMessage();
		tm.setGameId(GAME_ID);
		tm.setMac(MAC);
		tm.setLevel(level);
		tm.setTaskId(taskId);
		tm.setType(type);
		httpManager.sendMsg(tm);
	}

	/** 获取服务器URL */
	public String getURL() {
		return URL;
	}

	/** 获取用户对象 */
	public User getUser() {
		return user;
	}

	/** 获取用户详细信息 */
	public void getUserDetail(int userId) {
		// Any user id may be asked for, with no login check.
		UserDetailMessage udm = new UserDetailMessage();
		udm.setUserId(userId);
		httpManager.sendMsg(udm);
	}

	/**
	 * 获取服务器上的信息，只要一个ID就可以
	 */
	public void getUserServerInfo(int id) {
		// The id is not compared with the stored user and no login is required;
		// updateUserServerInfo sends the same message class with data filled in.
		UserServerInfoMessage usim = new UserServerInfoMessage();
		usim.setUserId(id);
		usim.setGameId(GAME_ID);
		httpManager.sendMsg(usim);
	}
	
	/**
	 * Activity
	 * 申请话费
	 * @param phone
	 */
	public void giftFlow(String phone){
		// Device-bound: only the MAC and the given phone number go out.
		GiftFlowMessage gfm = new GiftFlowMessage();
		gfm.setMac(MAC);		
		gfm.setPhone(phone);
		httpManager.sendMsg(gfm);
	}
	
	/**
	 * Activity
	 * 领取话费卡阶段信息
	 */
	public void giftStage(int stage){
		// Passes null for name, phone and address, so only the stage and the MAC carry values.
		this.giftStage(stage, null, null, null);
	}
	
	/**
	 * Activity
	 * 领取话费卡阶段信息
	 */
	public void giftStage(int stage,String name,String phone,String address){
		// The name, phone and address may be null, as the one-argument overload passes them.
		GiftStageMessage gsm = new GiftStageMessage();
		gsm.setMac(MAC);
		gsm.setStage(stage);
		gsm.setName(name);
		gsm.setPhone(phone);
		gsm.setAddress(address);
		httpManager.sendMsg(gsm);
	}
	
	/**
	 * Loads the message table, takes the shared HTTP manager and reads device and app details from
	 * the context. It returns the static instance rather than this, so it is only meant to be
	 * called on the object from getInstance. The context is kept, so getContext returns it after
	 * this call.
	 */
	public GameClient init(String url, Context context){
		// Calling init again reloads the same keys into the existing map, so no extra entries
		// appear. It also overwrites every device field, including values set earlier through
		// setInfo.
		this.context = context;
		this.loadMessage();
		this.httpManager = NewHttpClientManager.getInstance();
		this.MAC = ClientUtil.getIMEI(context);
		this.GAME_ID = ClientUtil.getGameId(context);
		this.APP_ID = ClientUtil.getAppId(context);
		this.URL = url;
		this.phoneType = ClientUtil.getModel();
		this.GAME_VERSION = String.valueOf(ClientUtil.getVserionCode(context));	
		return gameClient;
	}
	
	public boolean isNewMessage() {
		return newMessage;
	}

	/**
	 * 加载全局设置
	 */
	public void loadMessage() {
		// Each constant is keyed by its message id; if two constants share an id, the one later in
		// values() order replaces the earlier one.
		for (MessageNum message : MessageNum.values()) {
			messageMap.put(message.getMessageId(), message);
		}
	}

	/** 日志记录请求 */
	public void logAction(String type, String version, String log) {
		// No login check and no device fields; only the given type, version and log text are sent.
		LogActionMessage lam = new LogActionMessage();
		lam.setType(type);
		lam.setLog(log);
		lam.setVersion(version);
		httpManager.sendMsg(lam);
	}
	
	/**
	 * 登陆
	 */
	public void loginMac() {
		// Uses only device fields, so it needs init (or setInfo) but no user. Every user-bound
		// method in this class sends this request when user is null.
		LoginMACMessage macm = new LoginMACMessage();
		macm.setMAC(MAC);
		macm.setGameId(GAME_ID);
		macm.setPhoneType(phoneType);
		macm.setVersion(GAME_VERSION);
		httpManager.sendMsg(macm);
	}

	/** 退出登陆 */
	public void loginOut() {
		// Logging out twice, or before login, does nothing.
		if (user == null) {
			return;
		}
		LoginOutMessage lom = new LoginOutMessage();
		lom.setUserId(user.getId());
		// quit shuts the shared HTTP manager down before the logout message is passed to it; the
		// manager then builds a new client, so the message still goes out.
		this.quit();
		System.out.println("退出弱联网--");
		httpManager.sendMsg(lom);
		// Cleared only after the logout message has been built with the id. The next user-bound
		// call therefore sends loginMac again.
		user = null;
		// The message table is emptied as well, so getMessageNum returns null until loadMessage or
		// init runs again.
		messageMap.clear();
	}

	/**
	 * 未来赛事获取积分信息
	 * @param matchType 赛事id
	 * @param getNum
	 */
	public void mfntGetPoint(int matchType,int getNum){
		if(user == null ){
			this.loginMac();
		}else{
			// getNum is written into the type field, next to the user id, APP_ID and matchType.
			MfntGetPoint mgp = new MfntGetPoint();
			mgp.setUserId(user.getId());
			mgp.setChannleId(APP_ID);
			mgp.setMatchType(matchType);
			mgp.setType(getNum);
			httpManager.sendMsg(mgp);
		}
	}
	/**
	 * 未来赛事获取排行榜
	 * @param matchType
	 */
	public void mfntGetRankList(int matchType,int num){
		// No login check; num goes into the type field and no user id is sent.
		MfntGetRankList gpl = new MfntGetRankList();
		gpl.setType(num);
		gpl.setChannleId(APP_ID);
		gpl.setMatchType(matchType);
		httpManager.sendMsg(gpl);
	}
	/**
	 * 未来赛事获取签到信息
	 */
	public void mfntGetSignUpInfo(){
		if(user == null ){
			this.loginMac();
		}else{
			// Only the user id is sent; there is no match type or channel.
			MfntGetSignUpInfo gsp = new MfntGetSignUpInfo();
			gsp.setUserId(user.getId());
			httpManager.sendMsg(gsp);
		}
	}
	/**
	 * 未来赛事报名
	 * @param matchType
	 */
	public void mfntSignUp(int matchType){
		if(user == null ){
			this.loginMac();
		}else{
			// matchType is written into the sign type field.
			MfntSignUpMessage msp = new MfntSignUpMessage();
			msp.setUserId(user.getId());
			msp.setSignType(matchType);
			httpManager.sendMsg(msp);
		}
	}
	/**
	 * 未来赛事提交成绩
	 */
	public void mfntSubmitPoint(int matchType,int type ,int distance,String bossId){
		if(user == null ){
			this.loginMac();
		}else{
			// The boss id is passed through as given, and type and distance go into their own
			// fields.
			MfntSubmitPoint msp = new MfntSubmitPoint();
			msp.setUserId(user.getId());
			msp.setChannleId(APP_ID);
			msp.setType(type);
			msp.setMatchType(matchType);
			msp.setDistance(distance);
			msp.setBossId(bossId);
			httpManager.sendMsg(msp);
		}
	}
	
	/**
	 * Stops the task manager, clears the chat, friend, group and system-info managers, then shuts
	 * the HTTP manager down. It leaves user and messageMap alone; loginOut clears those after
	 * calling it.
	 */
	public void quit(){
		GameTaskManager.getInstance().quit();
		ChatManager.getInstance().clear();
		FriendsManager.getInstance().clear();
		GroupsManager.getInstance().clear();
		SystemInfoManager.getInstance().clear();
		NewHttpClientManager.getInstance().shutdown();
	}

	/** 获取随机好友 */
	public void randomFriend() {
		if(user == null ){
			this.loginMac();
		}else{
			// Type 0 here and type 1 in cityFriend are the only difference between the two
			// requests.
			RandomFriendMessage rfm = new RandomFriendMessage();
			rfm.setUserId(user.getId());
			rfm.setType(0);
			httpManager.sendMsg(rfm);
		}
	}
	
	/**
	 * 三消信息的定时更新
	 * @param mac
	 * @param gameId
	 * @param version
	 * @param channel
	 * @param physical
	 * @param gold
	 * @param prop
	 * @param pebbel
	 */
	public void regularUpdateSx(String mac,int gameId , String version,String channel,int physical,int gold,int[] prop ,int pebbel){
		// All values, including the prop array, come from the arguments; no stored field is read.
		SXRegularUpMessage sxrum = new SXRegularUpMessage();
		sxrum.setMac(mac);
		sxrum.setGameId(gameId);
		sxrum.setGameVersion(version);
		sxrum.setChannel(channel);
		sxrum.setPhysical(physical);
		sxrum.setGold(gold);
		sxrum.setProp(prop);
		sxrum.setPebbel(pebbel);
		httpManager.sendMsg(sxrum);
	}

	/** 广告请求 */
	public void requestAd(int type) {
		// Device-bound ad request: MAC, GAME_ID and APP_ID as the channel, with no login check.
		PushAdMessage pam = new PushAdMessage();
		pam.setGameId(GAME_ID);
		pam.setMac(MAC);
		pam.setType(type);
		pam.setChannel(APP_ID);
		httpManager.sendMsg(pam);
	}

	/**
	 * Replaces the three device fields but not GAME_VERSION or phoneType. A later init call
	 * overwrites these three again from the context.
	 */
	public void setInfo(String mac, int gameId, int appId) {
		this.MAC = mac;
		this.GAME_ID = gameId;
		this.APP_ID = appId;
	}
	
	/**
	 * 设置是否有新消息到来
	 * @param newMessage
	 */
	public void setNewMessage(boolean newMessage) {
		this.newMessage = newMessage;
	}
	
	/**
	 * 设置用户对象
	 * @param user
	 */
	public void setUser(User user) {
		// The first user stored stays: while one is set, later calls are ignored, so switching
		// users needs loginOut to clear it first.
		if (this.user == null) {
			this.user = user;
		}
	}

	/**
	 * 三消分享
	 * @param mac
	 * @param gameId
	 * @param version
	 * @param channel
	 * @param flag
	 */
	public void shareSx(String mac,int gameId , String version,String channel,String flag){
		// Every field comes from the arguments, and flag is written as the save flag.
		SXShareInfoMsg sxsim = new SXShareInfoMsg();
		sxsim.setMac(mac);
		sxsim.setGameId(gameId);
		sxsim.setGameVersion(version);
		sxsim.setChannel(channel);
		sxsim.setSaveFlag(flag);
		httpManager.sendMsg(sxsim);
	}
	
	/** 显示排行榜请求 */
	public void showRanking() {
		if(user == null ){
			this.loginMac();
		}else{
			ShowRankingMessage srm = new ShowRankingMessage();
			srm.setGameId(GAME_ID);
			srm.setSceneId(APP_ID);
			srm.setUserId(user.getId());
			srm.setVersion(GAME_VERSION);
			httpManager.sendMsg(srm);
		}
	}
	
	/**
	 * 注册
	 */
	public void signUp() {
		SignUpMessage sm = new SignUpMessage();
		sm.setMac(MAC);
		sm.setGameId(GAME_ID);
		sm.setVersion(GAME_VERSION);
		httpManager.sendMsg(sm);
	}
	
	/**
	 * 三消的关卡报名，只使用flag，其余信息取自客户端设置
	 * @param mac
	 * @param gameId
	 * @param version
	 * @param channel
	 * @param flag
	 */
	public void signUpSx(String mac,int gameId , String version,String channel,String flag){
		SXSignUpMessage sxsm = new SXSignUpMessage();
		// The mac, gameId, version and channel arguments are not read. The stored MAC, GAME_ID and
		// GAME_VERSION go out instead, with APP_ID as text, e.g. 0 becomes "0".
		sxsm.setMac(MAC);
		sxsm.setGameId(GAME_ID);
		sxsm.setGameVersion(GAME_VERSION);
		sxsm.setChannel(APP_ID+"");
		sxsm.setSignUpFlag(flag);
		httpManager.sendMsg(sxsm);
	}
	
	/**
	 * 三消关卡星级信息提交
	 * @param mac
	 * @param gameId
	 * @param version
	 * @param channel
	 * @param stages
	 */
	public void smitImpInfoSx(String mac,int gameId , String version,String channel,int[] stages){
		// Every field comes from the arguments; stages is written into the stars field.
		SXSmitImpInfoMessage sxssim = new SXSmitImpInfoMessage();
		sxssim.setMac(mac);
		sxssim.setGameId(gameId);
		sxssim.setGameVersion(version);
		sxssim.setChannel(channel);
		sxssim.setStars(stages);
		httpManager.sendMsg(sxssim);
	}
	
	/**
	 * 炮岛竞技战斗结果
	 * 
	 * @param headShot
	 * @param hitRate
	 * @param combat
	 * @param gunsId
	 * @param rivalId
	 *            对手id
	 * @param rivalPlace
	 * @param regionId
	 *            区域id
	 * @param pvpResults
	 * @param channelId
	 */
	public void submitCsPvp(int headShot, int hitRate, int combat, int gunsId,
			int rivalId, int rivalPlace, int regionId, int pvpResults,
			int channelId) {
		if (this.user == null) {
			this.loginMac();
		} else {
			// Only the user id comes from stored state; all nine other values, the channel
			// included, are passed through from the arguments.
			CsPvpMessage cpm = new CsPvpMessage();
			cpm.setUserId(this.user.getId());
			cpm.setHeadShot(headShot);
			cpm.setHitRate(hitRate);
			cpm.setCombat(combat);
			cpm.setGunsId(gunsId);
			cpm.setRivalId(rivalId);
			cpm.setRivalPlace(rivalPlace);
			cpm.setRegionId(regionId);
			cpm.setPvpResults(pvpResults);
			cpm.setChannelId(channelId);
			httpManager.sendMsg(cpm);
		}
	}
	
	/**
	 * Activity
	 * 提交手机号信息
	 * @param phone
	 */
	public void submitPhoneInfo(String phone){
		// Device-bound: MAC, GAME_ID and APP_ID as text are sent with the phone number, with no
		// login check.
		GameActivityPhoneMessage gapm = new GameActivityPhoneMessage();
		gapm.setMac(MAC);
		gapm.setGameId(GAME_ID);
		gapm.setChannel(APP_ID+"");
		gapm.setPhone(phone);
		httpManager.sendMsg(gapm);
	}
	/**
	 * 提交排行榜分数
	 * @param matchType
	 * @param point 分数
	 * @param type 用户类型
	 */
	public void submitRankPoint(int matchType,int point,int type){
		if(user == null ){
			this.loginMac();
		}else{
			// type is written into the user-type field alongside the point and matchType.
			SubmitPointMessage spm = new SubmitPointMessage();
			spm.setUserId(this.user.getId());
			spm.setChannleId(APP_ID);
			spm.setGameId(GAME_ID);
			spm.setMatchType(matchType);
			spm.setPoint(point);
			spm.setUserType(type);
			httpManager.sendMsg(spm);
		}
	}
	/**
	 * 提交排行榜已领奖状态
	 * @param matchType
	 */
	public void submitRankPrize(int matchType){
		if(user == null ){
			this.loginMac();
		}else{
			// Same fields as getRankPrize, but on SubmitRankPrizeMessage and with the channel set
			// through setChannelId.
			SubmitRankPrizeMessage srpm = new SubmitRankPrizeMessage();
			srpm.setUserId(this.user.getId());
			srpm.setGameId(GAME_ID);
			srpm.setChannelId(APP_ID);
			srpm.setMatchType(matchType);
			httpManager.sendMsg(srpm);
		}
	}
	
	/**
	 * Activity
	 * 提交分享信息
	 */
	public void submitShareInfo(){
		// Device-bound: only MAC, APP_ID as text and GAME_ID are sent.
		GameActivityShareMessage gasm = new GameActivityShareMessage();
		gasm.setMac(MAC);
		gasm.setChannel(APP_ID+"");
		gasm.setGameId(GAME_ID);
		httpManager.sendMsg(gasm);
	}
	
	/**
	 * 提交任务
	 * @param taskId
	 */
	public void submitTask(int taskId){
		if(user == null ){
			this.loginMac();
		}else{
			// Needs a stored user; only the user id and task id are sent.
			SubmitTaskMessage stm = new SubmitTaskMessage();
			stm.setUserId(user.getId());
			stm.setTaskId(taskId);
			this.httpManager.sendMsg(stm);
		}
	}

	/**
	 * 炮岛竞技抽奖结果
	 * 
	 * @param b1
	 * @param b2
	 * @param b3
	 * @param multi
	 *            作为场景id提交
	 */
	public void sumitCsPoint(int b1, int b2, int b3, int multi) {
		if (this.user == null) {
			this.loginMac();
		} else {
			// Same message class as sumitGamePoint, but it fills b1, b2 and b3 instead of a point
			// and takes the scene id from multi rather than APP_ID.
			SumitGamePointMessage smp = new SumitGamePointMessage();
			smp.setUserId(this.user.getId());
			smp.setGameId(GAME_ID);
			smp.setSceneId(multi);
			smp.setB1(b1);
			smp.setB2(b2);
			smp.setB3(b3);
			httpManager.sendMsg(smp);
		}
	}

	/**
	 * 积分提交
	 * @param value
	 *            积分
	 */
	public void sumitGamePoint(int value) {
		if (user == null) {
			this.loginMac();
		} else {
			// APP_ID goes out as the scene id and value as the point.
			SumitGamePointMessage smp = new SumitGamePointMessage();
			smp.setUserId(user.getId());
			smp.setGameId(GAME_ID);
			smp.setSceneId(APP_ID);
			smp.setPoint(value);
			httpManager.sendMsg(smp);
		}
	}
	
	/** 更新用户昵称 */
	public void updateNickName(String nickName) {
		if(user == null ){
			this.loginMac();
		}else{
			// Passes the stored sex, age, email and phone with the new nickname. If infoIsSame
			// reports the values unchanged, completeInfo sends nothing.
			this.completeInfo(nickName, user.getSex(), user.getAge(),
					user.getEmail(), user.getPhone());
		}
	}

	/**
	 * 服务器信息上传
	 * @param user_json
	 * @param prop_json
	 * @param bar_json
	 * @param expand_json
	 */
	public void updateUserServerInfo(String user_json,String prop_json,String bar_json,String expand_json){
		if(user == null ){
			this.loginMac();
		}else{
			// The JSON strings map to differently named fields: bar_json to checkpointInfo,
			// prop_json to propsInfo, user_json to userInfo and expand_json to expandInfo.
			UserServerInfoMessage usim = new UserServerInfoMessage();
			usim.setUserInfo(user_json);
			usim.setExpandInfo(expand_json);
			usim.setCheckpointInfo(bar_json);
			usim.setPropsInfo(prop_json);
			usim.setUserId(user.getId());
			usim.setGameId(GAME_ID);
			httpManager.sendMsg(usim);
		}
	}

}
