/*
 * STAND-IN (not the product): part of the game server stand-in (see GameServer). Reply bodies
 * for the user, friend, system, heartbeat and chat messages, each in the order that message's
 * encode(IoBuffer) reads it.
 */
package com.nortetra.stub;

import static com.nortetra.stub.Req.b;
import static com.nortetra.stub.Req.bool;
import static com.nortetra.stub.Req.str;

import com.nortetra.io.IoBuffer;
import com.nortetra.stub.GameServer.Player;

import java.util.Collections;

final class SocialReplies {

	private SocialReplies() {
	}

	/** Writes the reply body for mid; false when mid is not one of this area's ids. */
	static boolean write(int mid, Req q, IoBuffer out) {
		GameServer server = q.server;
		Player p;
		switch (mid) {
		// ---- user ----
		case 1: // LoginMessage: state (1 = a user follows), User.initialize. The name picks the user.
			p = server.byName(q.s("name", ""));
			b(out, p == null ? 0 : 1);
			if (p != null) {
				Req.user(out, p, 1);
			}
			return true;
		case 2: // LoginMACMessage: state, User.initialize, long period
			if (server.refusesLogin()) {
				b(out, 0);
				return true;
			}
			p = server.login(q.s("MAC", ""));
			server.resetBatch(p);
			b(out, 1);
			Req.user(out, p, 0);
			out.putLong(GameServer.PERIOD);
			return true;
		case 3: // HeartbeatMessage: state, count, then (message id, payload) per queued message
			server.writeHeartbeat(out);
			return true;
		case 4: // ResetPasswordMessage: state, new password
			p = server.known(q.userId());
			b(out, p == null ? 0 : 1);
			if (p != null) {
				p.password = q.s("newPassword", "");
				str(out, p.password);
			}
			return true;
		case 5: // CompleteInfoMessage: state, nickName, sex, email, age, phone
			p = server.known(q.userId());
			b(out, p == null ? 0 : 1);
			if (p != null) {
				p.nickname = q.s("nickName", p.nickname);
				p.sex = (byte) q.i("sex", p.sex);
				p.email = q.s("email", "");
				p.age = q.i("age", p.age);
				p.phone = q.s("phone", "");
				str(out, p.nickname);
				b(out, p.sex);
				str(out, p.email);
				out.putInt(p.age);
				str(out, p.phone);
			}
			return true;
		case 6: // AlterMessage: one string (normally pushed by the server)
			str(out, q.s("alterMsg", "notice from the game server stand-in"));
			return true;
		case 12: // PostMoodMessage: userId, state, mood
			out.putInt(q.userId());
			b(out, 1);
			str(out, q.s("mood", ""));
			p = server.known(q.userId());
			if (p != null) {
				p.mood = q.s("mood", "");
			}
			return true;
		case 15: // LoginOutMessage: nothing is read
		case 58: // LogActionMessage: nothing is read
		case 132: // RegisterMessage: nothing is read
			return true;
		case 48: // ChangeGameStatusMessage: state, userId, gameStatus (0 = in game, then showInfo)
			b(out, 1);
			out.putInt(q.userId());
			b(out, q.i("gameStatus", 1));
			if (q.i("gameStatus", 1) == 0) {
				str(out, "room " + q.userId());
			}
			return true;
		case 49: // UserDetailMessage: state (0 = no such id), User.initDetail
			p = server.known(q.userId());
			b(out, p == null ? 0 : 1);
			if (p != null) {
				Req.userDetail(out, p);
			}
			return true;
		case 54: // OnlineStateMessage: userId, state (normally pushed by the server)
			out.putInt(q.userId());
			b(out, q.i("onlineState", 1));
			return true;
		case 57: // SignUpMessage: SignUpInfo = gameId, continueNum, totalNum, isGetGift
			out.putInt(q.i("gameId", 0));
			out.putInt(1);
			out.putInt(server.requestCount(57));
			bool(out, false);
			return true;
		case 110: // UserServerInfoMessage: found, then ui, pi, ci, ei (the sent ones are kept)
			p = server.known(q.userId());
			bool(out, p != null);
			if (p != null) {
				String[] keys = { "ui", "pi", "ci", "ei" };
				for (int i = 0; i < keys.length; i++) {
					p.serverInfo[i] = q.s(keys[i], p.serverInfo[i]);
					str(out, p.serverInfo[i]);
				}
			}
			return true;
		case 120: // GetFriendServerInfoMessage: count, UserServerData (userId, gameId, 4 strings)
			out.putInt(2);
			for (int k = 1; k <= 2; k++) {
				out.putInt(q.userId() + k);
				out.putInt(q.i("gameId", 0));
				str(out, "{\"level\":" + k + "}");
				str(out, "{\"props\":" + k + "}");
				str(out, "{\"stage\":" + k + "}");
				str(out, "{}");
			}
			return true;
		// ---- friends ----
		case 7: // FriendsListMessage: count, Friend
			out.putInt(2);
			friend(out, server.user(q.userId() + 1));
			friend(out, server.user(q.userId() + 2));
			return true;
		case 8: // AddFriendMessage: state (1 = the friend is a known user, 0 = stranger)
			b(out, server.known(q.i("friendId", 0)) != null ? 1 : 0);
			return true;
		case 9: // DeleteFriendMessage: state, friendId
			b(out, 1);
			out.putInt(q.i("friendId", 0));
			return true;
		case 10: // ConfirmAddFriendMessage: state (1 = agreed, then User.initialize), msg
			if (q.i("isAgree", 0) == 1) {
				b(out, 1);
				Req.user(out, server.user(q.i("friendId", 0)), 0);
				str(out, "friend " + q.i("friendId", 0) + " added");
			} else {
				b(out, 0);
				str(out, "friend " + q.i("friendId", 0) + " refused");
			}
			return true;
		case 11: // FindFriendMessage: count, User.initialize (the known user with that id)
			p = server.known(q.i("friendId", 0));
			out.putInt(p == null ? 0 : 1);
			if (p != null) {
				Req.user(out, p, 0);
			}
			return true;
		case 40: // RandomFriendMessage: type (0 random, 1 city), count, User.initialize
			int type = q.i("type", 0);
			b(out, type);
			out.putInt(2);
			Req.user(out, server.user(q.userId() + 1 + 2 * type), 0);
			Req.user(out, server.user(q.userId() + 2 + 2 * type), 0);
			return true;
		// ---- system ----
		case 45: // SystemMessage: type, then AbstractSystemInfo (type, content, date, extras)
			systemInfo(out, q.i("type", 0), q.s("content", "system notice"), q);
			return true;
		case 46: // SystemInfoListMessage: count, (type, AbstractSystemInfo)
			out.putInt(2);
			systemInfo(out, 0, "welcome user" + q.userId(), q);
			systemInfo(out, 1, "user" + (q.userId() + 1) + " asks to be your friend",
					new Req(server, Collections.singletonMap("friendId", "" + (q.userId() + 1))));
			return true;
		case 63: // ServerTimeMessage: count, time strings (the last one is kept, as a long)
			out.putInt(1);
			str(out, "" + System.currentTimeMillis());
			return true;
		// ---- chat ----
		case 16: // AllChatMessage: key count (byte), then per friend id: count, ChatData
			b(out, 2);
			for (int k = 1; k <= 2; k++) {
				int friendId = q.userId() + k;
				out.putInt(friendId);
				out.putInt(1);
				chat(out, server, server.nextSeq(), friendId, q.userId(), "hi from user" + friendId);
			}
			return true;
		case 17: // SendChatMessage: state, ChatData
			b(out, 1);
			chat(out, server, server.nextSeq(), q.i("sendId", 0), q.i("receiveId", 0),
					q.s("content", ""));
			return true;
		case 19: // DeleteChatMessage: state, friendId
			b(out, 1);
			out.putInt(q.i("friendId", 0));
			return true;
		case 42: // OfflineChatMessage: count, ChatData (to the user with that mac)
			p = server.byMac(q.s("mac", ""));
			int to = p == null ? 0 : p.id;
			out.putInt(2);
			chat(out, server, server.nextSeq(), to + 1, to, "offline message 1");
			chat(out, server, server.nextSeq(), to + 2, to, "offline message 2");
			return true;
		default:
			return false;
		}
	}

	/** Friend.initialize: User.initialize, then a count of (int key, string value) pairs. */
	private static void friend(IoBuffer out, Player p) {
		Req.user(out, p, 0);
		out.putInt(1);
		out.putInt(1);
		str(out, "friend since " + Req.now());
	}

	/** ChatData.encode: id, sendId, receiveId, friendName (the sender's), date, type, content. */
	static void chat(IoBuffer out, GameServer server, int id, int sendId, int receiveId,
			String content) {
		out.putInt(id);
		out.putInt(sendId);
		out.putInt(receiveId);
		str(out, server.user(sendId).nickname);
		str(out, Req.now());
		b(out, 0);
		str(out, content);
	}

	/**
	 * The type byte AbstractSystemInfo.getSystemMessage picks the class by, then encode: type,
	 * content, date, and the class's extras (1: friendId; 2: sendId, groupId; 3: requestId,
	 * groupId).
	 */
	private static void systemInfo(IoBuffer out, int type, String content, Req q) {
		b(out, type);
		b(out, type);
		str(out, content);
		str(out, Req.now());
		if (type == 1) {
			out.putInt(q.i("friendId", 0));
		} else if (type == 2) {
			out.putInt(q.i("sendId", 0));
			out.putInt(q.i("groupId", 0));
		} else if (type == 3) {
			out.putInt(q.i("requestId", 0));
			out.putInt(q.i("groupId", 0));
		}
	}
}
