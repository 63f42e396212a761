/*
 * STAND-IN (not the product): part of the game server stand-in (see GameServer). Reply bodies
 * for the ranking, task, activity, arena, three-match, MFNT, ad, exchange, config, apk,
 * lottery and fish messages, each in the order that message's encode(IoBuffer) reads it.
 */
package com.nortetra.stub;

import static com.nortetra.stub.Req.b;
import static com.nortetra.stub.Req.bool;
import static com.nortetra.stub.Req.str;

import com.nortetra.io.IoBuffer;
import com.nortetra.stub.GameServer.Player;

import java.util.Calendar;

final class GameReplies {

	/** The games GameInfoMessage lists and every user has played. */
	static final int[] GAME_IDS = { 1035, 1043 };

	private GameReplies() {
	}

	/** Writes the reply body for mid; false when mid is not one of this area's ids. */
	static boolean write(int mid, Req q, IoBuffer out) {
		GameServer server = q.server;
		Player me = q.me();
		switch (mid) {
		// ---- old ranking ----
		case 13: // SumitGamePointMessage: place; -4 (arena draw: b1..b3 set) then msg
			int b1 = q.i("b1", 0), b2 = q.i("b2", 0), b3 = q.i("b3", 0);
			if (b1 != 0 || b2 != 0 || b3 != 0) {
				b(out, -4);
				str(out, b1 + ":" + b2 + ":" + b3 + " x" + q.i("sceneId", 0));
			} else {
				b(out, 1);
			}
			return true;
		case 14: // ShowRankingMessage: count (a byte: User.gameId is never 301), UserGamePoint, myPlace
			b(out, 2);
			out.putInt(me.id);
			str(out, me.nickname);
			out.putInt(200);
			Player second = server.user(me.id + 1);
			out.putInt(second.id);
			str(out, second.nickname);
			out.putInt(100);
			str(out, "1");
			return true;
		case 61: // CyberMessage: CyberGame = name, title, content, remind, hasActivity
			str(out, "cyber game " + q.i("gameId", 0));
			str(out, "scene " + q.i("sceneId", 0));
			str(out, "version " + q.s("version", ""));
			bool(out, true);
			bool(out, true);
			return true;
		// ---- new ranking ----
		case 112: // SubmitPointMessage: nothing is read
			return true;
		case 113: // GetRankingMessage: count, UserRankPoint
		case 114: // GetFriendRankListMessage: count, UserRankPoint
		case 123: // GetRankTopMessage: count, UserRankPoint (at most the rankNum asked for)
			int top = mid == 123 ? Math.min(2, q.i("rankNum", 2)) : 2;
			out.putInt(top);
			for (int n = 1; n <= top; n++) {
				rankPoint(out, n, me.id + n - 1, server.user(me.id + n - 1).nickname);
			}
			return true;
		case 127: // GetRankPrizeMessage: prize detail, prize name, rank
			str(out, "gold:100#gem:5");
			str(out, "match " + q.i("matchType", 0) + " prize");
			out.putInt(1);
			return true;
		case 128: // SubmitRankPrizeMessage: errno
		case 118: // MfntSignUpMessage: errno
			out.putInt(0);
			return true;
		// ---- tasks ----
		case 60: // TaskMessage: isNewDay, count, TaskRecord
			bool(out, true);
			out.putInt(2);
			for (int n = 0; n < 2; n++) {
				taskRecord(out, q.i("taskId", 0) + n, q.i("type", 0), q.i("level", 0));
			}
			return true;
		case 121: // GetTaskListMessage: count, Task (newfj)
			out.putInt(2);
			for (int n = 1; n <= 2; n++) {
				out.putInt(n);
				str(out, "task " + n);
				str(out, "do thing " + n);
				str(out, "gold:" + (n * 10));
				out.putInt(n % 2);
				str(out, "2024-01-01 00:00:00");
				str(out, "2030-12-31 23:59:59");
			}
			return true;
		case 122: // SubmitTaskMessage: errno, reward
			out.putInt(0);
			str(out, "reward for task " + q.i("taskId", 0));
			return true;
		// ---- activities ----
		case 65: // GameActivityHolidayMessage: count, GameActivity.encodeFull
		case 109: // ActivityMessage: count, GameActivity.encodeFull
			out.putInt(2);
			activity(out, q.i("gameId", 0), 1);
			activity(out, q.i("gameId", 0), 2);
			return true;
		case 59: // GameActivityMessage: count, GameActivity.encode (the record only for game 102)
			out.putInt(2);
			for (int n = 1; n <= 2; n++) {
				int gameId = q.i("gameId", 0);
				out.putInt(gameId);
				if (gameId == 102) {
					out.putInt(n);
					out.putInt(n);
					b(out, 1);
					str(out, "activity " + n);
					str(out, "content " + n);
					out.putInt(n);
					bool(out, false);
					for (int e = 1; e <= 5; e++) {
						str(out, "extra" + e);
					}
				}
			}
			return true;
		case 66: // GameActivityPhoneMessage: backMsg
			str(out, "phone " + q.s("phone", "") + " received");
			return true;
		case 126: // GameActivityShareMessage: backMsg
			str(out, "share received from " + q.s("mac", ""));
			return true;
		case 56: // GetActivitySwitchMessage: gameId, activityId, isOpen
			out.putInt(q.i("gameId", 0));
			out.putInt(q.i("activityId", 0));
			bool(out, true);
			return true;
		case 107: // GiftFlowMessage: msg
			str(out, "flow gift for " + q.s("phone", ""));
			return true;
		case 111: // GiftStageMessage: ok, msg
			bool(out, true);
			str(out, "stage " + q.i("stage", 0) + " " + q.s("name", ""));
			return true;
		// ---- arena ----
		case 67: // CsRankingMessage: state, CsPlayInfo, 2 counted lists, places, texts, isMatchReward
			b(out, 1);
			csPlayInfo(out, me, 1, q.i("headShot", 0), q.i("hitRate", 0), q.i("combat", 0),
					q.i("gunsId", 0));
			for (int list = 0; list < 2; list++) {
				out.putInt(2);
				for (int n = 1; n <= 2; n++) {
					csPlayInfo(out, server.user(me.id + n), n + 1, 10, 50, 100 * n, 1);
				}
			}
			out.putInt(1);
			out.putInt(2);
			out.putInt(3);
			out.putInt(4);
			str(out, "country reward");
			str(out, "region reward");
			str(out, "country champion");
			str(out, "region champion");
			str(out, "region " + q.i("channelId", 0));
			out.putInt(0);
			return true;
		case 68: // CsPvpMessage: state
			b(out, 1);
			return true;
		case 69: // CsRewardMessage: msg, reward
			str(out, "reward for region " + q.i("regionId", 0));
			out.putInt(100);
			return true;
		case 124: // CsBuyItemMessage: mac, type, num, state
			str(out, q.s("mac", ""));
			out.putInt(q.i("type", 0));
			out.putInt(q.i("num", 0));
			out.putInt(1);
			return true;
		case 105: // FriedNianMessage: count, FriedNian (userId, userName, damage), damageValue
			out.putInt(2);
			for (int n = 0; n < 2; n++) {
				Player p = server.user(me.id + n);
				out.putInt(p.id);
				str(out, p.nickname);
				out.putInt(q.i("damageValue", 0) + 10 - n);
			}
			out.putInt(q.i("damageValue", 0));
			return true;
		// ---- three-match ----
		case 101: // SXRegularUpMessage: msg
			str(out, "saved gold " + q.i("gold", 0) + " props " + q.s("props", ""));
			return true;
		case 102: // SXSmitImpInfoMessage: msg
			str(out, "stars " + q.s("star", ""));
			return true;
		case 103: // SXGetAllInfoMessage: physical, gold, pebbel, star, props, todayIsShare
			out.putInt(5);
			out.putInt(100);
			out.putInt(3);
			str(out, "1:2:0:1:1");
			str(out, "0:1:1");
			bool(out, false);
			return true;
		case 106: // SXSignUpMessage: ok, totalDays, SXSignUpInfo
			out.putInt(1);
			out.putInt(30);
			out.putInt(q.i("gameId", 0));
			out.putInt(1);
			out.putInt(0);
			out.putInt(0);
			out.putInt(0);
			bool(out, true);
			return true;
		case 108: // SXShareInfoMsg: isShare (the saveFlag "1" sent)
			bool(out, "1".equals(q.s("saveFlag", "")));
			return true;
		// ---- MFNT ----
		case 115: // MfntSubmitPoint: success
			bool(out, true);
			return true;
		case 116: // MfntGetRankList: count, MfntPoint
			out.putInt(2);
			mfntPoint(out, server.user(1001), 500, "boss1");
			mfntPoint(out, server.user(1002), 300, "boss2");
			return true;
		case 117: // MfntGetPoint: MfntPoint
			mfntPoint(out, me, 500, "boss1");
			return true;
		case 119: // MfntGetSignUpInfo: monthDays, MfntSignUp (userId, normal, manual, date)
			out.putInt(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));
			out.putInt(me.id);
			out.putInt(1);
			out.putInt(0);
			str(out, Req.now());
			return true;
		// ---- ads, exchange, config, nicknames, friends ----
		case 37: // PushAdMessage: success, AdData (id, url, title, content, type, icon)
			bool(out, true);
			out.putInt(server.nextSeq());
			str(out, "http://127.0.0.1:" + server.port() + "/ad");
			str(out, "ad title");
			str(out, "ad content");
			b(out, q.i("type", 0));
			str(out, server.resourceUrl("icon.png"));
			return true;
		case 41: // ClickAdMessage: nothing is read
		case 35: // DownloadResourcesMessage on AsyncHttpManager's path: nothing is read
		case 104: // TextJsonMessage on the binary path: nothing is read
			return true;
		case 62: // ExchangeMessage: state (0 = ok, then ExchangeCode), msg, rewardName, rewardList
			String code = q.s("code", "");
			if (code.isEmpty()) {
				b(out, 1);
				str(out, "no such code");
			} else {
				b(out, 0);
				str(out, "code " + code + " exchanged");
				str(out, "reward for " + code);
				str(out, "gold:100#gem:5");
			}
			return true;
		case 131: // GetGameConfigMessage: configName, version, url
			str(out, q.s("configName", ""));
			str(out, "1.0");
			str(out, server.resourceUrl(q.s("configName", "config")));
			return true;
		case 125: // GetRandomNickNameMessage: nickname
			str(out, "nick" + server.nextSeq());
			return true;
		case 130: // RandFriendMessage: count, RandFriend (userId, nickName, power)
			out.putInt(2);
			for (int n = 1; n <= 2; n++) {
				Player p = server.user(me.id + n);
				out.putInt(p.id);
				str(out, p.nickname);
				str(out, "level " + n);
			}
			return true;
		// ---- apk, games, lottery, fish ----
		case 36: // UpdateApkMessage: isUpdate, GameApk (apk, isEnforce, version, count, items)
			bool(out, true);
			str(out, server.resourceUrl("game" + q.i("gameId", 0) + ".apk"));
			b(out, 0);
			b(out, q.i("oldVersion", 0) + 1);
			out.putInt(2);
			str(out, "new levels");
			str(out, "fixes");
			return true;
		case 38: // URLDownloadMessage: url
			str(out, server.resourceUrl("game" + q.i("gameId", 0) + ".apk"));
			return true;
		case 44: // GameInfoMessage: count, GameData (id, name)
			out.putInt(GAME_IDS.length);
			for (int id : GAME_IDS) {
				out.putInt(id);
				str(out, "game" + id);
			}
			return true;
		case 20: // LotteryMessage: state (1 = won, then Gift: id, name)
			b(out, 1);
			out.putInt(1);
			str(out, "gold x100");
			return true;
		case 64: // FishMessage: type; 1: count (byte), FishGift; 2: state, msg if 0; 3: state
			int type = q.i("type", 1);
			b(out, type);
			if (type == 1) {
				b(out, 2);
				for (int n = 1; n <= 2; n++) {
					out.putInt(n);
					str(out, "fish gift " + n);
					out.putInt(n * 10);
				}
			} else if (type == 2) {
				b(out, 0);
				str(out, "gift " + q.i("gift", 0) + " taken");
			} else if (type == 3) {
				b(out, 1);
			}
			return true;
		default:
			return false;
		}
	}

	/** UserRankPoint.init: rankIndex, userId, point, nickName, userType. */
	private static void rankPoint(IoBuffer out, int rank, int userId, String nickName) {
		out.putInt(rank);
		out.putInt(userId);
		out.putInt(1000 / rank);
		str(out, nickName);
		out.putInt(0);
	}

	/**
	 * TaskRecord.encode: id, type, status, gift count, TaskGift (id, name, num), then the Task:
	 * name, content, num, taskCommon.
	 */
	private static void taskRecord(IoBuffer out, int id, int type, int level) {
		out.putInt(id);
		out.putInt(type);
		out.putInt(0);
		out.putInt(2);
		for (int n = 1; n <= 2; n++) {
			out.putInt(n);
			str(out, "gift " + n);
			out.putInt(n * 5);
		}
		str(out, "task " + id);
		str(out, "level " + level + " task " + id);
		out.putInt(10);
		out.putInt(level);
	}

	/**
	 * GameActivity.encodeFull: gameId, id, type, isOpen, start, end, title, content, count,
	 * isReceive, extraText1..5 (2 = rewards joined by '#'), iconUrl, extendedField.
	 */
	private static void activity(IoBuffer out, int gameId, int id) {
		out.putInt(gameId);
		out.putInt(id);
		out.putInt(id);
		b(out, 1);
		str(out, "2024-01-01 00:00:00");
		str(out, "2030-12-31 23:59:59");
		str(out, "activity " + id);
		str(out, "content " + id);
		out.putInt(id);
		bool(out, false);
		str(out, "extra1");
		str(out, "gold x100#gem x5");
		str(out, "extra3");
		str(out, "extra4");
		str(out, "extra5");
		str(out, "icon" + id + ".png");
		str(out, "{}");
	}

	/**
	 * CsPlayInfo.encode: userId, rankingIndex, headShot, hitRate, combat, gunsId, nickName,
	 * isReward (a byte), regionId.
	 */
	private static void csPlayInfo(IoBuffer out, Player p, int rank, int headShot, int hitRate,
			int combat, int gunsId) {
		out.putInt(p.id);
		out.putInt(rank);
		out.putInt(headShot);
		out.putInt(hitRate);
		out.putInt(combat);
		out.putInt(gunsId);
		str(out, p.nickname);
		b(out, 0);
		out.putInt(1);
	}

	/** MfntPoint.encode: userId, distance, bossId, nickName. */
	private static void mfntPoint(IoBuffer out, Player p, int distance, String bossId) {
		out.putInt(p.id);
		out.putInt(distance);
		str(out, bossId);
		str(out, p.nickname);
	}
}
