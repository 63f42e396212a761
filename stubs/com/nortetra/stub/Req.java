/*
 * STAND-IN (not the product): part of the game server stand-in (see GameServer). One request's
 * form fields, read with defaults, plus the small writers shared by the reply areas.
 */
package com.nortetra.stub;

import com.nortetra.io.IoBuffer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class Req {

	final GameServer server;
	final Map<String, String> fields;

	Req(GameServer server, Map<String, String> fields) {
		this.server = server;
		this.fields = fields;
	}

	/** The field, or def when it is missing or the SDK sent a null ("null"). */
	String s(String key, String def) {
		String v = fields.get(key);
		return v == null || "null".equals(v) ? def : v;
	}

	int i(String key, int def) {
		return toInt(fields.get(key), def);
	}

	int userId() {
		return i("userId", 0);
	}

	/** The requesting user when known, else a made-up one with the sent id. */
	GameServer.Player me() {
		return server.user(userId());
	}

	static int toInt(String v, int def) {
		if (v == null) {
			return def;
		}
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	// ---- writers shared by the areas ------------------------------------------------------

	/** IoBuffer.putString, with "" for null. */
	static void str(IoBuffer out, String s) {
		out.putString(s == null ? "" : s);
	}

	static void bool(IoBuffer out, boolean b) {
		out.putBoolean(b);
	}

	static void b(IoBuffer out, int value) {
		out.putByte((byte) value);
	}

	/**
	 * User.initialize: id, nickname, loginType, isOnline, mac, mood, location, sex, age,
	 * gameStatus (0 = in game, then showInfo), then the played game ids.
	 */
	static void user(IoBuffer out, GameServer.Player p, int loginType) {
		out.putInt(p.id);
		str(out, p.nickname);
		b(out, loginType);
		b(out, 1);
		str(out, p.mac);
		str(out, p.mood);
		str(out, p.location);
		b(out, p.sex);
		out.putInt(p.age);
		// Even ids are "in game" and carry a room name; odd ids are idle.
		int gameStatus = p.id % 2 == 0 ? 0 : 1;
		b(out, gameStatus);
		if (gameStatus == 0) {
			str(out, "room " + p.id);
		}
		out.putInt(2);
		out.putInt(GameReplies.GAME_IDS[0]);
		out.putInt(GameReplies.GAME_IDS[1]);
	}

	/**
	 * User.initDetail: id, nickname, password, email, sex, mood, isOnline, phone, age, then the
	 * played game ids.
	 */
	static void userDetail(IoBuffer out, GameServer.Player p) {
		out.putInt(p.id);
		str(out, p.nickname);
		str(out, p.password);
		str(out, p.email);
		b(out, p.sex);
		str(out, p.mood);
		b(out, 1);
		str(out, p.phone);
		out.putInt(p.age);
		out.putInt(2);
		out.putInt(GameReplies.GAME_IDS[0]);
		out.putInt(GameReplies.GAME_IDS[1]);
	}
}
