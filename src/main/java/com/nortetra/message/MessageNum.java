/*
 * Fixed table tying each wire id to the message class that reads it and the action that hands it
 * on. Ids are unique but not contiguous: 18, 25, 27, 30, 53, 55, 70 to 100 and 129 have no entry,
 * so a reply with one of those ids matches no constant. Six constants carry a null action. For the
 * action classes shown, getInstance returns one static instance, so a callback set through
 * getInstance reaches the very object this table dispatches to.
 */
package com.nortetra.message;

import com.nortetra.action.AbstractAction;
import com.nortetra.action.activity.GameActivityHolidayMessageAction;
import com.nortetra.action.activity.GameActivityMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.activity.GameActivityShareMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.apk.DownloadResourcesMessageAction;
import com.nortetra.action.apk.GameInfoMessageAction;
import com.nortetra.action.apk.URLDownloadMessageAction;
import com.nortetra.action.apk.UpdateApkMessageAction;
import com.nortetra.action.chat.AllChatMessageAction;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.action.chat.OfflineChatMessageAction;
import com.nortetra.action.chat.SendChatMessageAction;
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
import com.nortetra.action.group.AddGroupMessageAction;
import com.nortetra.action.group.ChangeGroupPostMessageAction;
import com.nortetra.action.group.ConfirmInviteGroupMessageAction;
import com.nortetra.action.group.CreateGroupMessageAction;
import com.nortetra.action.group.DisbandGroupMessageAction;
import com.nortetra.action.group.FindGroupMessageAction;
import com.nortetra.action.group.GroupMemberMessageAction;
import com.nortetra.action.group.InviteGroupMessageAction;
import com.nortetra.action.group.MyGroupMessageAction;
import com.nortetra.action.grouptheme.CreateThemeMessageAction;
import com.nortetra.action.grouptheme.DeleteReplyItemMessageAction;
import com.nortetra.action.grouptheme.DeleteThemeMessageAction;
import com.nortetra.action.grouptheme.EditorThemeMessageAction;
import com.nortetra.action.grouptheme.GroupThemeMessageAction;
import com.nortetra.action.grouptheme.PraiseThemeMessageAction;
import com.nortetra.action.grouptheme.ReplyThemeMessageAction;
import com.nortetra.action.grouptheme.ThemeDetailMessageAction;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.action.newrank.GetFriendRankListMessageAction;
import com.nortetra.action.newrank.GetRankTopMessageAction;
import com.nortetra.action.newrank.GetRankingMessageAction;
import com.nortetra.action.newrank.SubmitPointMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.ServerTimeMessageAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.task.TaskMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.ChangeGameStatusMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.GetFriendServerInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.LoginMessageAction;
import com.nortetra.action.user.OnlineStateMessageAction;
import com.nortetra.action.user.PostMoodMessageAction;
import com.nortetra.action.user.RegisterMessageAction;
import com.nortetra.action.user.ResetPasswordMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserServerInfoMessageAction;
import com.nortetra.activity.action.ActivityMsgAction;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.activity.GameActivityShareMessage;
import com.nortetra.message.activity.GetActivitySwitchMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.message.apk.URLDownloadMessage;
import com.nortetra.message.apk.UpdateApkMessage;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.message.chat.DeleteChatMessage;
import com.nortetra.message.chat.OfflineChatMessage;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.message.cs.CsBuyItemMessage;
import com.nortetra.message.cs.CsPvpMessage;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.message.cs.CsRewardMessage;
import com.nortetra.message.cs.FriedNianMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.fish.FishMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.group.AddGroupMessage;
import com.nortetra.message.group.ChangeGroupPostMessage;
import com.nortetra.message.group.ConfirmInviteGroupMessage;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.message.group.DisbandGroupMessage;
import com.nortetra.message.group.FindGroupMessage;
import com.nortetra.message.group.GroupMemberMessage;
import com.nortetra.message.group.InviteGroupMessage;
import com.nortetra.message.group.MyGroupMessage;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;
import com.nortetra.message.grouptheme.DeleteThemeMessage;
import com.nortetra.message.grouptheme.EditorThemeMessage;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.message.grouptheme.PraiseThemeMessage;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.message.json.TextJsonMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.message.newrank.GetFriendRankListMessage;
import com.nortetra.message.newrank.GetRankTopMessage;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.message.newrank.SubmitPointMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.ServerTimeMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.AlterMessage;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.GetFriendServerInfoMessage;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.OnlineStateMessage;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.message.user.RegisterMessage;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.mfnt.action.MfntGetPointAction;
import com.nortetra.mfnt.action.MfntGetRankListAction;
import com.nortetra.mfnt.action.MfntGetSignUpInfoAction;
import com.nortetra.mfnt.action.MfntSignUpAction;
import com.nortetra.mfnt.action.MfntSubmitPointAction;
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
import com.nortetra.newfj.message.GetRandomNickNameMessage;
import com.nortetra.newfj.message.GetRankPrizeMessage;
import com.nortetra.newfj.message.GetTaskListMessage;
import com.nortetra.newfj.message.RandFriendMessage;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;
import com.nortetra.newfj.message.SubmitTaskMessage;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;
import com.nortetra.tank.action.GetGameConfigMessageAction;
import com.nortetra.tank.message.GetGameConfigMessage;

/**
 * 消息号表：消息id -> 消息类型 -> 处理它的action
 * 
 * Every reply, and every message in a heartbeat batch, is looked up here by its id (through
 * GameClient.loadMessage / getMessageNum): getMessage builds a new message to read the reply into
 * and getAction gives the action singleton that passes it to the game's callback. Messages that
 * have no action (the reply is read and dropped) carry null.
 */
public enum MessageNum {
	/**
	 * Each action argument is a getInstance call that runs while MessageNum initializes, so
	 * loading this enum creates every listed action singleton. Ids are matched against the id a
	 * reply carries, so renumbering a constant breaks that match.
	 */
	LOGIN(1, LoginMessage.class, LoginMessageAction.getInstance()),
	LOGIN_MAC(2, LoginMACMessage.class, LoginMACMessageAction.getInstance()),
	/**
	 * The heartbeat keeps its own action like any other entry; the messages batched inside its
	 * reply are resolved by their own ids, not by this one.
	 */
	HEARTBEAT(3, HeartbeatMessage.class, HeartbeatMessageAction.getInstance()),
	RESET_PASSWORD(4, ResetPasswordMessage.class, ResetPasswordMessageAction.getInstance()),
	COMPLETE_INFO(5, CompleteInfoMessage.class, CompleteInfoMessageAction.getInstance()),
	ALTER(6, AlterMessage.class, AlterMessageAction.getInstance()),
	FRIENDS_LIST(7, FriendsListMessage.class, FriendsListMessageAction.getInstance()),
	ADD_FRIEND(8, AddFriendMessage.class, AddFriendMessageAction.getInstance()),
	DELETE_FRIEND(9, DeleteFriendMessage.class, DeleteFriendMessageAction.getInstance()),
	CONFIRM_ADD_FRIEND(10, ConfirmAddFriendMessage.class, ConfirmAddFriendMessageAction.getInstance()),
	FIND_FRIEND(11, FindFriendMessage.class, FindFriendMessageAction.getInstance()),
	POST_MOOD(12, PostMoodMessage.class, PostMoodMessageAction.getInstance()),
	SUMIT_GAME_POINT(13, SumitGamePointMessage.class, SumitGamePointMessageAction.getInstance()),
	SHOW_RANKING(14, ShowRankingMessage.class, ShowRankingMessageAction.getInstance()),
	/**
	 * The logout reply has no action: getAction returns null, so a caller must check for null
	 * before it calls doAction.
	 */
	LOGIN_OUT(15, LoginOutMessage.class, null),
	ALL_CHAT(16, AllChatMessage.class, AllChatMessageAction.getInstance()),
	SEND_CHAT(17, SendChatMessage.class, SendChatMessageAction.getInstance()),
	/**
	 * Id 18 is skipped. No constant uses it, so a reply carrying 18 finds no entry.
	 */
	DELETE_CHAT(19, DeleteChatMessage.class, DeleteChatMessageAction.getInstance()),
	LOTTERY(20, LotteryMessage.class, LotteryMessageAction.getInstance()),
	REPLY_THEME(21, ReplyThemeMessage.class, ReplyThemeMessageAction.getInstance()),
	CREATE_THEME(22, CreateThemeMessage.class, CreateThemeMessageAction.getInstance()),
	THEME_DETAIL(23, ThemeDetailMessage.class, ThemeDetailMessageAction.getInstance()),
	DELETE_THEME(24, DeleteThemeMessage.class, DeleteThemeMessageAction.getInstance()),
	/**
	 * Id 25 is skipped between DELETE_THEME and INVITE_GROUP.
	 */
	INVITE_GROUP(26, InviteGroupMessage.class, InviteGroupMessageAction.getInstance()),
	/**
	 * Id 27 is skipped as well; the group constants are not numbered in a row.
	 */
	CHANGE_GROUP_POST(28, ChangeGroupPostMessage.class, ChangeGroupPostMessageAction.getInstance()),
	MY_GROUP(29, MyGroupMessage.class, MyGroupMessageAction.getInstance()),
	/**
	 * Id 30 has no constant; CREATE_GROUP follows MY_GROUP at 29.
	 */
	CREATE_GROUP(31, CreateGroupMessage.class, CreateGroupMessageAction.getInstance()),
	DISBAND_GROUP(32, DisbandGroupMessage.class, DisbandGroupMessageAction.getInstance()),
	CONFIRM_INVITE_GROUP(33, ConfirmInviteGroupMessage.class, ConfirmInviteGroupMessageAction.getInstance()),
	GROUP_THEME(34, GroupThemeMessage.class, GroupThemeMessageAction.getInstance()),
	DOWNLOAD_RESOURCES(35, DownloadResourcesMessage.class, DownloadResourcesMessageAction.getInstance()),
	UPDATE_APK(36, UpdateApkMessage.class, UpdateApkMessageAction.getInstance()),
	PUSH_AD(37, PushAdMessage.class, PushAdMessageAction.getInstance()),
	URL_DOWNLOAD(38, URLDownloadMessage.class, URLDownloadMessageAction.getInstance()),
	GROUP_MEMBER(39, GroupMemberMessage.class, GroupMemberMessageAction.getInstance()),
	RANDOM_FRIEND(40, RandomFriendMessage.class, RandomFriendMessageAction.getInstance()),
	/**
	 * CLICK_AD has a null action, so its reply is decoded and then dropped.
	 */
	CLICK_AD(41, ClickAdMessage.class, null),
	OFFLINE_CHAT(42, OfflineChatMessage.class, OfflineChatMessageAction.getInstance()),
	PRAISE_THEME(43, PraiseThemeMessage.class, PraiseThemeMessageAction.getInstance()),
	GAME_INFO(44, GameInfoMessage.class, GameInfoMessageAction.getInstance()),
	SYSTEM(45, SystemMessage.class, SystemMessageAction.getInstance()),
	SYSTEM_INFO_LIST(46, SystemInfoListMessage.class, SystemInfoListMessageAction.getInstance()),
	ADD_GROUP(47, AddGroupMessage.class, AddGroupMessageAction.getInstance()),
	CHANGE_GAME_STATUS(48, ChangeGameStatusMessage.class, ChangeGameStatusMessageAction.getInstance()),
	USER_DETAIL(49, UserDetailMessage.class, UserDetailMessageAction.getInstance()),
	FIND_GROUP(50, FindGroupMessage.class, FindGroupMessageAction.getInstance()),
	DELETE_REPLY_ITEM(51, DeleteReplyItemMessage.class, DeleteReplyItemMessageAction.getInstance()),
	EDITOR_THEME(52, EditorThemeMessage.class, EditorThemeMessageAction.getInstance()),
	/**
	 * Id 53 is skipped before ONLINE_STATE.
	 */
	ONLINE_STATE(54, OnlineStateMessage.class, OnlineStateMessageAction.getInstance()),
	/**
	 * Id 55 is skipped, and this constant has a null action, so the switch reply reaches no game
	 * callback through this table.
	 */
	GET_ACTIVITY_SWITCH(56, GetActivitySwitchMessage.class, null),
	SIGN_UP(57, SignUpMessage.class, SignUpMessageAction.getInstance()),
	/**
	 * LOG_ACTION has a null action as well; its reply is read but passed on to nobody.
	 */
	LOG_ACTION(58, LogActionMessage.class, null),
	GAME_ACTIVITY(59, GameActivityMessage.class, GameActivityMessageAction.getInstance()),
	TASK(60, TaskMessage.class, TaskMessageAction.getInstance()),
	CYBER(61, CyberMessage.class, CyberMessageAction.getInstance()),
	/**
	 * ExchangeMessageAction throws NoInitDoActionException until an IExchangeDo has been set on
	 * it.
	 */
	EXCHANGE(62, ExchangeMessage.class, ExchangeMessageAction.getInstance()),
	SERVER_TIME(63, ServerTimeMessage.class, ServerTimeMessageAction.getInstance()),
	/**
	 * FISH has a null action, like the other five null entries.
	 */
	FISH(64, FishMessage.class, null),
	GAME_ACTIVITY_HOLIDAY(65, GameActivityHolidayMessage.class, GameActivityHolidayMessageAction.getInstance()),
	GAME_ACTIVITY_PHONE(66, GameActivityPhoneMessage.class, GameActivityPhoneMessageAction.getInstance()),
	/**
	 * Ids 67 to 69 form the cs block, but the cs buy-item message sits far away at 124.
	 */
	CS_RANKING(67, CsRankingMessage.class, CsRankingMessageAction.getInstance()),
	/**
	 * CsPvpMessageAction passes only the reply's state to ICsPvpDo.
	 */
	CS_PVP(68, CsPvpMessage.class, CsPvpMessageAction.getInstance()),
	CS_REWARD(69, CsRewardMessage.class, CsRewardMessageAction.getInstance()),
	/**
	 * The ids jump from 69 to 101. From here on, classes from the sanxiao, fish, mfnt, newfj, tank
	 * and activity packages are mixed with classes from the shared message packages.
	 */
	SX_REGULAR_UP(101, SXRegularUpMessage.class, SXRegularUpMessageAction.getInstance()),
	SX_SMIT_IMP_INFO(102, SXSmitImpInfoMessage.class, SXSmitImpInfoMessageAction.getInstance()),
	SX_GET_ALL_INFO(103, SXGetAllInfoMessage.class, SXGetAllInfoMessageAction.getInstance()),
	/**
	 * TEXT_JSON has a null action, so a caller must handle its decoded message without getAction.
	 */
	TEXT_JSON(104, TextJsonMessage.class, null),
	/**
	 * FriedNianMessageAction hands the top list and damage value to ICsFriedNianDo, and throws
	 * while no callback is set.
	 */
	FRIED_NIAN(105, FriedNianMessage.class, FriedNianMessageAction.getInstance()),
	SX_SIGN_UP(106, SXSignUpMessage.class, SxSignUpMessageAction.getInstance()),
	GIFT_FLOW(107, GiftFlowMessage.class, GiftFlowMessageAction.getInstance()),
	SX_SHARE_INFO(108, SXShareInfoMsg.class, SXShareInfoMsgAction.getInstance()),
	/**
	 * Id 109 is the activity-list message whose callback type is ActivityDao.
	 */
	ACTIVITY(109, ActivityMessage.class, ActivityMsgAction.getInstance()),
	USER_SERVER_INFO(110, UserServerInfoMessage.class, UserServerInfoMessageAction.getInstance()),
	/**
	 * GiftStageMessage passes 111 to its superclass constructor, the same value used here, so the
	 * class and this entry agree on the id.
	 */
	GIFT_STAGE(111, GiftStageMessage.class, GiftStageMessageAction.getInstance()),
	SUBMIT_POINT(112, SubmitPointMessage.class, SubmitPointMessageAction.getInstance()),
	GET_RANKING(113, GetRankingMessage.class, GetRankingMessageAction.getInstance()),
	/**
	 * This action's callback is set through setCallback; the other shown actions use setDoAction.
	 */
	GET_FRIEND_RANK_LIST(114, GetFriendRankListMessage.class, GetFriendRankListMessageAction.getInstance()),
	MFNT_SUBMIT_POINT(115, MfntSubmitPoint.class, MfntSubmitPointAction.getInstance()),
	MFNT_GET_RANK_LIST(116, MfntGetRankList.class, MfntGetRankListAction.getInstance()),
	MFNT_GET_POINT(117, MfntGetPoint.class, MfntGetPointAction.getInstance()),
	MFNT_SIGN_UP(118, MfntSignUpMessage.class, MfntSignUpAction.getInstance()),
	MFNT_GET_SIGN_UP_INFO(119, MfntGetSignUpInfo.class, MfntGetSignUpInfoAction.getInstance()),
	GET_FRIEND_SERVER_INFO(120, GetFriendServerInfoMessage.class, GetFriendServerInfoMessageAction.getInstance()),
	GET_TASK_LIST(121, GetTaskListMessage.class, GetTaskListMessageAction.getInstance()),
	SUBMIT_TASK(122, SubmitTaskMessage.class, SubmitTaskMessageAction.getInstance()),
	GET_RANK_TOP(123, GetRankTopMessage.class, GetRankTopMessageAction.getInstance()),
	/**
	 * Id 124 belongs to CsBuyItemMessageAction, which calls doBuyItem with account, type, count
	 * and state, or throws while no CsBuyItemDo is set.
	 */
	CS_BUY_ITEM(124, CsBuyItemMessage.class, CsBuyItemMessageAction.getInstance()),
	GET_RANDOM_NICK_NAME(125, GetRandomNickNameMessage.class, GetRandomNickNameMessageAction.getInstance()),
	GAME_ACTIVITY_SHARE(126, GameActivityShareMessage.class, GameActivityShareMessageAction.getInstance()),
	GET_RANK_PRIZE(127, GetRankPrizeMessage.class, GetRankPrizeMessageAction.getInstance()),
	SUBMIT_RANK_PRIZE(128, SubmitRankPrizeMessage.class, SubmitRankPrizeMessageAction.getInstance()),
	/**
	 * Id 129 is skipped between SUBMIT_RANK_PRIZE and RAND_FRIEND.
	 */
	RAND_FRIEND(130, RandFriendMessage.class, RandFriendMessageAction.getInstance()),
	GET_GAME_CONFIG(131, GetGameConfigMessage.class, GetGameConfigMessageAction.getInstance()),
	/**
	 * REGISTER at 132 is the highest id; the semicolon ends the constant list.
	 */
	REGISTER(132, RegisterMessage.class, RegisterMessageAction.getInstance());

	/**
	 * Nothing in the enum checks that ids are unique, so each new constant needs an id that no
	 * other constant uses.
	 */
	private final int messageId;
	/**
	 * The class must have an accessible no-argument constructor, because getMessage creates it by
	 * reflection; GiftStageMessage's public constructor is one example.
	 */
	private final Class<? extends AbstractMessage> messageClass;
	/**
	 * Declared with the raw type, so the compiler does not tie the action's type parameter to
	 * messageClass. Pairing each message with the matching action is kept by hand, and a
	 * mismatched pair would fail only at run time with a ClassCastException inside doAction.
	 */
	private final AbstractAction action;

	/**
	 * Enum constructors run once per constant, in declaration order, when MessageNum is first
	 * used, and each action argument is evaluated at that point.
	 */
	private MessageNum(int messageId, Class<? extends AbstractMessage> messageClass,
			AbstractAction action) {
		this.messageId = messageId;
		this.messageClass = messageClass;
		this.action = action;
	}

	/**
	 * @return 消息id
	 */
	public int getMessageId() {
		return messageId;
	}

	/**
	 * 新建一个消息（每次调用都是新对象，通过消息类的无参构造方法）
	 */
	public AbstractMessage getMessage() {
		try {
			// Class.newInstance calls the no-argument constructor and lets even a checked
			// exception from it propagate unwrapped, which the broad catch below then takes.
			return messageClass.newInstance();
		} catch (Exception e) {
			// Any failure, such as no public no-argument constructor, an abstract class or a
			// throwing constructor, becomes an unchecked exception that names the class and keeps
			// the cause.
			throw new RuntimeException("无法创建消息 " + messageClass.getName(), e);
		}
	}

	/**
	 * @return 处理该消息的action，没有时为null
	 */
	public AbstractAction getAction() {
		// Returns null for LOGIN_OUT, CLICK_AD, GET_ACTIVITY_SWITCH, LOG_ACTION, FISH and
		// TEXT_JSON; for every other constant it returns the shared singleton.
		return action;
	}
}
