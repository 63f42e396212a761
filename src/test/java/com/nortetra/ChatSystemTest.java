/*
 * Sends chat, user and system message objects directly with send() for actions GameClient has no
 * method for. Each test registers a callback on the action's singleton and reads the results with
 * next(). The @Before logs in by MAC, stops GameTaskManager's timer and keeps the user id in me.
 * On the server, friends are me + 1 and me + 2, and replies queued for the heartbeat are fetched
 * by running HeartBeatTask by hand. ChatManager, FriendsManager, SystemInfoManager and
 * GameInfoManager are shared singletons, so each test clears the one it checks first.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.nortetra.action.chat.*;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.user.*;
import com.nortetra.doAction.chat.*;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.doAction.system.ISystemInfoListDo;
import com.nortetra.doAction.user.*;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.GameInfoManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.message.chat.*;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.user.*;
import com.nortetra.pojo.ChatData;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.Gift;
import com.nortetra.pojo.User;
import com.nortetra.pojo.system.AbstractSystemInfo;
import com.nortetra.pojo.system.AddFriendSystemInfo;
import com.nortetra.timertask.GameTaskManager;
import com.nortetra.timertask.HeartBeatTask;

/**
 * Chat, user messages with no GameClient method, system messages and the game list, sent as a
 * game sends them, each test logged in afresh by MAC; heartbeats are sent by hand (the timer is
 * stopped) so batches come in order.
 */
public class ChatSystemTest extends SessionTestBase {

	private int me;

	@Before
	public void loginByMac() throws Exception {
		login();
		// With the timer stopped, a heartbeat happens only when a test calls run(), so its batch
		// arrives at a known point.
		GameTaskManager.getInstance().quit();
		me = client.getUser().getId();
	}

	@Test
	public void overlappingSendsEachArriveOnce() throws Exception {
		SendChatMessageAction.getInstance().setSendChatDoImpl(new ISendChatDo() {
			public void doSendChat(ChatData chatData) {
				got.add(chatData.getContent());
			}
		});
		List<String> sent = new ArrayList<String>();
		// Sixteen sends go out without waiting; the letters 'a' to 'p' make the texts sort in send
		// order, so sorting the arrivals checks that each came exactly once in any order.
		for (int i = 0; i < 16; i++) {
			SendChatMessage chat = new SendChatMessage();
			chat.setSendId(me);
			chat.setReceiveId(me + 1);
			String text = "burst " + (char) ('a' + i);
			chat.setContent(text);
			sent.add(text);
			send(chat);
		}
		List<String> arrived = new ArrayList<String>();
		for (int i = 0; i < 16; i++) {
			arrived.add((String) next());
		}
		Collections.sort(arrived);
		assertEquals(sent, arrived);
	}

	@Test
	public void chatThroughChatManager() throws Exception {
		ChatManager chats = ChatManager.getInstance();
		// ChatManager keeps chats across tests, so it is emptied before counting.
		chats.clear();
		AllChatMessageAction.getInstance().setAllChatDoImpl(new IAllChatDo() {
			public void doAllChat(List<ChatData> chatList) {
				got.add(chatList);
			}
		});
		AllChatMessage all = new AllChatMessage();
		all.setUserId(me);
		send(all);
		// The full chat list holds two chats, and the one from me + 1 is filed under that friend.
		assertEquals(2, ((List<?>) next()).size());
		assertEquals("hi from user" + (me + 1), chats.getFriendChat(me + 1).get(0).getContent());

		SendChatMessageAction.getInstance().setSendChatDoImpl(new ISendChatDo() {
			public void doSendChat(ChatData chatData) {
				got.add(chatData.getContent());
			}
		});
		SendChatMessage chat = new SendChatMessage();
		chat.setSendId(me);
		chat.setReceiveId(me + 1);
		chat.setContent("see you at the lake");
		send(chat);
		assertEquals("see you at the lake", next());
		// The chat queued at login arrives from me + 1 and lands in the same conversation.
		new HeartBeatTask().run();
		assertEquals("hello user" + me, next());
		// The friend's conversation now has three chats: the one from the full list, the one just
		// sent and the one from the heartbeat.
		assertEquals(3, chats.getFriendChat(me + 1).size());

		OfflineChatMessageAction.getInstance().setOfflineChatDoImpl(new IOfflineChatDo() {
			public void doOfflineChat(List<ChatData> chatList) {
				got.add(chatList);
			}
		});
		OfflineChatMessage offline = new OfflineChatMessage();
		offline.setMac(client.getMAC());
		send(offline);
		List<?> kept = (List<?>) next();
		// The second offline chat is addressed to the logged-in user.
		assertEquals(me, ((ChatData) kept.get(1)).getReceiveId());

		DeleteChatMessageAction.getInstance().setDeleteChatDoImpl(new IDeleteChatDo() {
			public void doDeleteChat(byte state) {
				got.add(state);
			}
		});
		DeleteChatMessage delete = new DeleteChatMessage();
		delete.setUserId(me);
		delete.setFriendId(me + 1);
		send(delete);
		assertEquals((byte) 1, next());
		// Deleting the conversation with me + 1 leaves one chat in the user's own list.
		assertTrue(chats.getFriendChat(me + 1).isEmpty());
		assertEquals(1, chats.getMyChat().size());
	}

	@Test
	public void lotteryPasswordMoodAndRegister() throws Exception {
		LotteryMessageAction.getInstance().setLotteryDoImpl(new ILotteryDo() {
			public void doLottery(Gift gift) {
				got.add(gift.getGiftName());
			}
		});
		LotteryMessage lottery = new LotteryMessage();
		lottery.setUserId(me);
		send(lottery);
		assertEquals("gold x100", next());

		ResetPasswordMessageAction.getInstance().setResetPasswordDoImpl(new IResetPasswordDo() {
			public void doResetPassword(byte state) {
				got.add(state);
			}
		});
		ResetPasswordMessage unknown = new ResetPasswordMessage();
		// A user id the server does not know gets state 0.
		unknown.setUserId(me + 50);
		unknown.setNewPassword("nope");
		send(unknown);
		assertEquals((byte) 0, next());
		ResetPasswordMessage reset = new ResetPasswordMessage();
		reset.setUserId(me);
		reset.setOldPassword("123456");
		reset.setNewPassword("654321");
		send(reset);
		assertEquals((byte) 1, next());
		// After state 1, the local user's password is updated to the new one.
		assertEquals("654321", client.getUser().getPassword());

		PostMoodMessageAction.getInstance().setPostMoodDoImpl(new IPostMoodDo() {
			public void doPostMood(int userId, String mood) {
				got.add(userId + ":" + mood);
			}
		});
		PostMoodMessage mood = new PostMoodMessage();
		mood.setUserId(me);
		mood.setMood("sunny");
		send(mood);
		assertEquals(me + ":sunny", next());
		assertEquals("sunny", client.getUser().getMood());

		send(new RegisterMessage());
		// RegisterMessage has no callback registered here, so the test only waits until the server
		// has counted one request under message 132.
		awaitCount(132, 1);
	}

	@Test
	public void friendStatusOnlineMoodAndAlter() throws Exception {
		FriendsManager friends = FriendsManager.getInstance();
		friends.clear();
		client.callBack_getFriendList(new IFriendsListDo() {
			public void doFriendsList(List<Friend> list) {
				got.add(list);
			}
		});
		client.getFriendList();
		assertEquals(2, ((List<?>) next()).size());

		ChangeGameStatusMessageAction.getInstance().setChangeGameStatusDoImpl(new IChangeGameStatusDo() {
			public void doChangeGameStatus(int userId, String showInfo) {
				got.add(userId + ":" + showInfo);
			}
		});
		PostMoodMessageAction.getInstance().setPostMoodDoImpl(new IPostMoodDo() {
			public void doPostMood(int userId, String mood) {
				got.add(userId + ":" + mood);
			}
		});
		client.doAlter(new IAlterDo() {
			public void doAlter(String alterMsg) {
				got.add(alterMsg);
			}
		});
		// The user's own change is sent; the reply about oneself reaches no callback.
		ChangeGameStatusMessage mine = new ChangeGameStatusMessage();
		mine.setUserId(me);
		mine.setGameStatus(0);
		send(mine);
		// No callback value comes back, so the test waits on the server's request count for
		// message 48 instead.
		awaitCount(48, 1);

		// Friends' changes come in a heartbeat batch (after the login's chat and system message).
		server.queueBatch(48, fields("userId", "" + (me + 1), "gameStatus", "0"));
		// Five replies are queued, but no callback is registered for the online-state message
		// (54), so only four values reach got.
		server.queueBatch(48, fields("userId", "" + (me + 2), "gameStatus", "1"));
		server.queueBatch(54, fields("userId", "" + (me + 1), "onlineState", "0"));
		server.queueBatch(12, fields("userId", "" + (me + 2), "mood", "rainy"));
		server.queueBatch(6, fields("alterMsg", "maintenance at noon"));
		new HeartBeatTask().run();
		// Game status 0 for me + 1 is shown as "room ...", and status 1 for me + 2 as "mood...";
		// the mood and notice come after them in batch order.
		assertEquals((me + 1) + ":room " + (me + 1), next());
		assertEquals((me + 2) + ":mood" + (me + 2), next());
		assertEquals((me + 2) + ":rainy", next());
		assertEquals("maintenance at noon", next());
		User first = friends.getFriend(me + 1).getFriend();
		// The online-state change updates the friend in FriendsManager even though it has no
		// callback.
		assertEquals(0, first.getIsOnline());
		assertEquals("room " + (me + 1), first.getShowInfo());
		assertEquals("rainy", friends.getFriend(me + 2).getFriend().getMood());

		send(new AlterMessage());
		assertEquals("notice from the game server stand-in", next());
	}

	@Test
	public void loginByNameAfterMacLogin() throws Exception {
		LoginMessageAction.getInstance().setILogin(new ILoginDo() {
			public void doLogin(byte state) {
				got.add(state);
			}
		});
		LoginMessage unknown = new LoginMessage();
		unknown.setName("nobody");
		send(unknown);
		// A name the server does not know gets state 0 and leaves the MAC login in place.
		assertEquals((byte) 0, next());

		// The same account: state 2, the user is kept and marked as logged in by name.
		User user = client.getUser();
		LoginMessage same = new LoginMessage();
		same.setName(user.getNickname());
		same.setPwd("123456");
		same.setGameId(client.GAME_ID);
		send(same);
		assertEquals((byte) 2, next());
		assertEquals(user, client.getUser());
		// Login type 1 marks a login by name on the kept user.
		assertEquals(1, client.getUser().getLoginType());
		assertEquals(user.getNickname(), server.lastRequest(1).get("name"));

		// Another account: the old user is logged out and the new one set.
		int other = server.addUser("other-device");
		// The current number of logout requests (message 15) is saved so the waits below count
		// only new ones.
		int logouts = server.requestCount(15);
		LoginMessage switchTo = new LoginMessage();
		switchTo.setName("user" + other);
		send(switchTo);
		assertEquals((byte) 1, next());
		assertEquals(other, client.getUser().getId());
		awaitCount(15, logouts + 1);
		// The automatic logout names the previous user, me.
		assertEquals("" + me, server.lastRequest(15).get("userId"));

		// Back to no user, so tests after this one log in by MAC as before.
		client.loginOut();
		awaitCount(15, logouts + 2);
	}

	@Test
	public void systemMessagesAndGameList() throws Exception {
		SystemInfoManager infos = SystemInfoManager.getInstance();
		infos.clear();
		client.callBack_SystemInfo(new ISystemInfoDo() {
			public void doSystemInfo(AbstractSystemInfo systemInfo) {
				got.add(systemInfo);
			}
		});
		// The heartbeat delivers the friend request from me + 1 that was queued at login.
		new HeartBeatTask().run();
		AddFriendSystemInfo asks = (AddFriendSystemInfo) next();
		assertEquals(me + 1, asks.getFriendId());
		assertEquals(1, infos.getSystemInfoList().size());

		SystemInfoListMessageAction.getInstance().setSystemInfoListDoImpl(new ISystemInfoListDo() {
			public void doSystemInfoList(List<AbstractSystemInfo> systemInfoList) {
				got.add(systemInfoList.size());
			}
		});
		SystemInfoListMessage list = new SystemInfoListMessage();
		list.setUserId(me);
		send(list);
		// The list holds three entries, and entry 1 in the manager is the welcome message for this
		// user.
		assertEquals(3, next());
		// Only the first list is kept.
		send(list);
		assertEquals(3, next());
		assertEquals("welcome user" + me, infos.getSystemInfoList().get(1).getContent());

		GameInfoManager games = GameInfoManager.getInstance();
		games.clear();
		send(new GameInfoMessage());
		// The game list is stored on another thread, so this polls up to five seconds for game
		// 1043.
		await(() -> games.getGameData(1043) != null, 5000);
		assertEquals("game1043", games.getGameData(1043).getGameName());
		assertEquals(2, games.getHotGame().size());
		assertEquals(2, games.getRecommendGame().size());
		// The user's played-games list resolves to game 1035 first.
		assertEquals(1035, games.getUserPlayGame(client.getUser().getPlayGameList()).get(0).getId());
	}
}
