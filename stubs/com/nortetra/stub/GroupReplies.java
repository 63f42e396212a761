/*
 * STAND-IN (not the product): part of the game server stand-in (see GameServer). Reply bodies
 * for the group and group theme messages, each in the order that message's encode(IoBuffer)
 * reads it. Ids tell what they belong to: groups 1 and 2 are everyone's, a new group gets
 * 10 + a sequence number; theme ids are groupId * 100 + n and reply ids themeId * 100 + n, so
 * a theme's group and a reply's theme can be found from the id alone.
 */
package com.nortetra.stub;

import static com.nortetra.stub.Req.b;
import static com.nortetra.stub.Req.str;

import com.nortetra.io.IoBuffer;
import com.nortetra.stub.GameServer.Player;

final class GroupReplies {

	/** Post types written into UserGroup: 0 = the group's owner, 1 = a member. */
	static final int OWNER = 0;
	static final int MEMBER = 1;

	private GroupReplies() {
	}

	/** Writes the reply body for mid; false when mid is not one of this area's ids. */
	static boolean write(int mid, Req q, IoBuffer out) {
		GameServer server = q.server;
		int groupId = q.i("groupId", 0);
		int themeId = q.i("themeId", 0);
		switch (mid) {
		// ---- groups ----
		case 31: // CreateGroupMessage: state, UserGroup.init (Group.init, postType); no name fails
			if (q.s("name", "").isEmpty()) {
				b(out, 0);
				return true;
			}
			b(out, 1);
			group(out, 10 + server.nextSeq(), q.userId(), q.s("name", ""), q.s("introduction", ""),
					q.i("type", 0), q.i("gameTheme", 0), 0);
			b(out, OWNER);
			return true;
		case 32: // DisbandGroupMessage: state, groupId
			b(out, 1);
			out.putInt(groupId);
			return true;
		case 33: // ConfirmInviteGroupMessage: state (1 = joined, then UserGroup.init)
			if (q.i("isAgree", 0) == 1) {
				b(out, 1);
				group(out, groupId, q.userId() + 1, "group" + groupId, "", 0, 0, 2);
				b(out, MEMBER);
			} else {
				b(out, 0);
			}
			return true;
		case 47: // AddGroupMessage: one string
			str(out, "request to join group " + groupId + " sent");
			return true;
		case 50: // FindGroupMessage: count, (id, name, themeNum)
			out.putInt(2);
			for (int id = 1; id <= 2; id++) {
				out.putInt(id);
				str(out, "group" + id);
				out.putInt(2);
			}
			return true;
		case 39: // GroupMemberMessage: groupId, online count, count, UserGroup.initMember
			out.putInt(groupId);
			out.putInt(1);
			out.putInt(2);
			Player owner = server.user(groupId * 10 + 1);
			out.putInt(owner.id);
			str(out, owner.nickname);
			b(out, OWNER);
			b(out, 1);
			Req.user(out, owner, 0);
			out.putInt(groupId * 10 + 2);
			str(out, "user" + (groupId * 10 + 2));
			b(out, MEMBER);
			b(out, 0);
			return true;
		case 26: // InviteGroupMessage: state, msg, groupId when state 2 (a request to the owner)
			int inviteState = q.i("state", 1);
			b(out, inviteState);
			str(out, inviteState == 2 ? "user" + q.i("inviteId", 0) + " asks to join"
					: "invitation sent to user" + q.i("receiveId", 0));
			if (inviteState == 2) {
				out.putInt(groupId);
			}
			return true;
		case 29: // MyGroupMessage: count, UserGroup.init (groups 1 and 2)
			out.putInt(2);
			group(out, 1, q.userId(), "group1", "the first group", 0, 0, 2);
			b(out, OWNER);
			group(out, 2, q.userId() + 1, "group2", "the second group", 1, 1, 2);
			b(out, MEMBER);
			return true;
		case 28: // ChangeGroupPostMessage: state, groupId and postType when state 2 (to the owner)
			int postState = q.i("state", 1);
			b(out, postState);
			if (postState == 2) {
				out.putInt(groupId);
				b(out, q.i("postType", MEMBER));
			}
			return true;
		// ---- group themes ----
		case 34: // GroupThemeMessage: groupId, count, GroupTheme.init
			out.putInt(groupId);
			out.putInt(2);
			for (int n = 1; n <= 2; n++) {
				theme(out, groupId * 100 + n, "theme " + n, "content " + n, groupId,
						server.user(groupId * 10 + n), 2);
			}
			return true;
		case 22: // CreateThemeMessage: state, GroupTheme.init
			b(out, 1);
			theme(out, groupId * 100 + 10 + server.nextSeq() % 90, q.s("title", ""),
					q.s("content", ""), groupId, server.user(q.userId()), 0);
			return true;
		case 23: // ThemeDetailMessage: state, themeId, groupId, GroupTheme.initDetail
			b(out, 1);
			out.putInt(themeId);
			out.putInt(themeId / 100);
			out.putInt(2);
			out.putInt(5);
			out.putInt(1);
			out.putInt(2);
			for (int n = 1; n <= 2; n++) {
				themeItem(out, themeId * 100 + n, server.user(q.userId()), -1, themeId, "reply " + n);
			}
			return true;
		case 21: // ReplyThemeMessage: state, ThemeItem.init
			b(out, 1);
			themeItem(out, themeId * 100 + 10 + server.nextSeq() % 90, server.user(q.userId()),
					q.i("parentId", -1), themeId, q.s("content", ""));
			return true;
		case 24: // DeleteThemeMessage: state, themeId
			b(out, 1);
			out.putInt(themeId);
			return true;
		case 43: // PraiseThemeMessage: state, themeId, praise count
			b(out, 1);
			out.putInt(themeId);
			out.putInt(1);
			return true;
		case 52: // EditorThemeMessage: state, userId, themeId, content, title
			b(out, 1);
			out.putInt(q.userId());
			out.putInt(themeId);
			str(out, q.s("content", ""));
			str(out, q.s("title", ""));
			return true;
		case 51: // DeleteReplyItemMessage: state, themeId, replyId
			b(out, 1);
			out.putInt(q.i("replyId", 0) / 100);
			out.putInt(q.i("replyId", 0));
			return true;
		default:
			return false;
		}
	}

	/**
	 * Group.init: id, createId, name, introduction, maxNum, type, gameTheme, themeNum. type and
	 * gameTheme index GameConstants' two-name arrays.
	 */
	private static void group(IoBuffer out, int id, int createId, String name, String introduction,
			int type, int gameTheme, int themeNum) {
		out.putInt(id);
		out.putInt(createId);
		str(out, name);
		str(out, introduction);
		out.putInt(50);
		b(out, type);
		b(out, gameTheme);
		out.putInt(themeNum);
	}

	/**
	 * GroupTheme.init: id, title, content, groupId, userId, nickName, replyNum, browseNum,
	 * praiseNum, publishTime.
	 */
	private static void theme(IoBuffer out, int id, String title, String content, int groupId,
			Player author, int replyNum) {
		out.putInt(id);
		str(out, title);
		str(out, content);
		out.putInt(groupId);
		out.putInt(author.id);
		str(out, author.nickname);
		out.putInt(replyNum);
		out.putInt(replyNum * 2);
		out.putInt(0);
		str(out, Req.now());
	}

	/**
	 * ThemeItem.init: id, userId, nickName, parentId, themeId, content, publishTime, then a
	 * count of nested items (none here).
	 */
	private static void themeItem(IoBuffer out, int id, Player author, int parentId, int themeId,
			String content) {
		out.putInt(id);
		out.putInt(author.id);
		str(out, author.nickname);
		out.putInt(parentId);
		out.putInt(themeId);
		str(out, content);
		str(out, Req.now());
		out.putInt(0);
	}
}
