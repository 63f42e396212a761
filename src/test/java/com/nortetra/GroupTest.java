/*
 * Sends group and group-theme messages the way a game does, through send(). Each test registers a
 * handler on the matching action singleton, then checks both the callback values and the
 * GroupsManager cache. The @Before step clears that cache, logs in and loads my two memberships
 * (groups 1 and 2), and every test builds on that state. Events the server pushes are queued on
 * the stub with queueBatch and delivered by running a HeartBeatTask by hand. loadThemes puts group
 * 1's themes 101 and 102 in the cache and has to run before any step that reads them.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.nortetra.action.group.*;
import com.nortetra.action.grouptheme.*;
import com.nortetra.doAction.group.*;
import com.nortetra.doAction.grouptheme.*;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.*;
import com.nortetra.message.grouptheme.*;
import com.nortetra.pojo.Group;
import com.nortetra.pojo.GroupTheme;
import com.nortetra.pojo.UserGroup;
import com.nortetra.timertask.HeartBeatTask;

/** Groups and group themes, sent as a game sends them, cached in GroupsManager. */
public class GroupTest extends GameServerTestBase {

	/**
	 * A process-wide singleton, so it keeps whatever the previous test cached unless it is
	 * cleared.
	 */
	private final GroupsManager groups = GroupsManager.getInstance();
	private int me;

	@Before
	public void loginAndLoadGroups() throws Exception {
		// Cleared before login so that groups left over from another test cannot inflate the sizes
		// checked below.
		groups.clear();
		login();
		me = client.getUser().getId();
		MyGroupMessageAction.getInstance().setGetMyGroupDoImpl(new IGetMyGroupDo() {
			public void doGetMyGroup(List<UserGroup> myGroups) {
				got.add(myGroups);
			}
		});
		MyGroupMessage mg = new MyGroupMessage();
		mg.setUserId(me);
		send(mg);
		// The stub returns two memberships: group 1, where my post type is 0, and group 2, created
		// by the next user id.
		List<?> mine = (List<?>) next();
		assertEquals(2, mine.size());
		assertEquals(0, groups.getGroupById(1).getPostType());
		assertEquals(me + 1, groups.getGroupById(2).getGroup().getCreateId());
	}

	@Test
	public void createThenQuitUpdatesMyGroups() throws Exception {
		CreateGroupMessageAction.getInstance().setCreateGroupDoImpl(new ICreateGroupDo() {
			public void doCreateGroup(byte state) {
				got.add(state);
			}
		});
		CreateGroupMessage create = new CreateGroupMessage();
		create.setUserId(me);
		create.setName("anglers");
		create.setIntroduction("we fish");
		create.setType(1);
		send(create);
		assertEquals((byte) 1, next());
		// A created group is appended after the two loaded ones, at index 2, with me as creator.
		UserGroup created = groups.getMyGroups().get(2);
		assertEquals("anglers", created.getGroup().getName());
		assertEquals(me, created.getGroup().getCreateId());
		// a refused creation adds nothing
		create.setName("");
		send(create);
		assertEquals((byte) 0, next());
		assertEquals(3, groups.getMyGroups().size());

		DisbandGroupMessageAction.getInstance().setQuitGroupDoImpl(new IQuitGroupDo() {
			public void doQuitGroup(int state) {
				got.add(state);
			}
		});
		DisbandGroupMessage quit = new DisbandGroupMessage();
		quit.setUserId(me);
		quit.setGroupId(2);
		send(quit);
		// The quit callback takes an int, so the boxed value equals Integer 1 rather than a byte.
		// Quitting group 2 removes it from the cache.
		assertEquals(1, next());
		assertNull(groups.getGroupById(2));
		assertEquals(2, groups.getMyGroups().size());
	}

	@Test
	public void inviteReceiveConfirmAndAdd() throws Exception {
		InviteGroupMessageAction.getInstance().setInviteGroupDoImpl(new IInviteGroupDo() {
			public void doInviterGroup(String alterMsg) {
				got.add(alterMsg);
			}
		});
		InviteGroupMessageAction.getInstance().setReceiveGroupDoImpl(new IReceiveGroupDo() {
			public void doReceiveGroupDo(int groupId, String alterMsg) {
				got.add(groupId + ":" + alterMsg);
			}
		});
		InviteGroupMessage invite = new InviteGroupMessage();
		invite.setInviteId(me);
		// The stub names users "user" plus their id, which the alert text below reflects.
		invite.setReceiveId(2001);
		invite.setGroupId(1);
		send(invite);
		assertEquals("invitation sent to user2001", next());

		// The owner learns of a join request in a heartbeat batch.
		server.queueBatch(26, fields("state", "2", "groupId", "1", "inviteId", "2002"));
		// Running the task directly handles the queued batch at once instead of waiting for the
		// timer.
		new HeartBeatTask().run();
		// A state-2 batch entry goes to the receive handler, with the group id and the requester's
		// nickname.
		assertEquals("1:user2002 asks to join", next());

		ConfirmInviteGroupMessageAction.getInstance().setConfirmGroupImpl(new IConfirmGroup() {
			public void doConfirmGroup(UserGroup userGroup) {
				got.add(userGroup);
			}
		});
		ConfirmInviteGroupMessage confirm = new ConfirmInviteGroupMessage();
		confirm.setUserId(me);
		confirm.setGroupId(5);
		confirm.setIsAgree((byte) 1);
		send(confirm);
		UserGroup joined = (UserGroup) next();
		assertEquals(5, joined.getGroup().getId());
		// The group from the confirm reply is the very object now cached under its id.
		assertEquals(joined, groups.getGroupById(5));

		AddGroupMessage add = new AddGroupMessage();
		add.setUserId(me);
		add.setGroupId(7);
		// AddGroupMessage has no callback, so its effect is checked through the printed line. The
		// watcher is created before the send so that the line cannot be missed.
		Printed printed = new Printed();
		send(add);
		assertTrue(printed.await("---request to join group 7 sent", null));
	}

	@Test
	public void findMembersAndPostChanges() throws Exception {
		// Themes are loaded first so the pushed post change at the end has cached themes to drop.
		loadThemes();
		FindGroupMessageAction.getInstance().setFindGroupDo(new IFindGroupDo() {
			public void doFindGroup(List<Group> groupList) {
				got.add(groupList);
			}
		});
		send(new FindGroupMessage());
		List<?> found = (List<?>) next();
		assertEquals("group2", ((Group) found.get(1)).getName());

		GroupMemberMessageAction.getInstance().setGroupMemberDoImpl(new IGroupMemberDo() {
			public void doGroupMember(int groupId, int onlineNum, List<UserGroup> members) {
				got.add(groupId + "/" + onlineNum + "/" + members.get(0).getUser().getId() + "/"
						+ members.get(1).getUser());
			}
		});
		GroupMemberMessage members = new GroupMemberMessage();
		members.setGroupId(1);
		send(members);
		// Group 1 has one member online. The first member is user 11, and the second member's user
		// is null, so the handler must cope with members that have no user.
		assertEquals("1/1/11/null", next());

		ChangeGroupPostMessageAction.getInstance().setChangePostDoImpl(new IChangePostDo() {
			public void doChangePost(byte state) {
				got.add(state);
			}
		});
		ChangeGroupPostMessageAction.getInstance().setReceiveChangePostDoImpl(new IReceiveChangePostDo() {
			public void doReceiveChangePost(int groupId, int postType) {
				got.add(groupId + ":" + postType);
			}
		});
		ChangeGroupPostMessage change = new ChangeGroupPostMessage();
		change.setUserId(me);
		change.setGroupId(1);
		change.setMemberId(2001);
		change.setPostType(0);
		send(change);
		// My change concerns member 2001, so my own post in group 1 stays 0 even though the change
		// succeeded.
		assertEquals((byte) 1, next());
		assertEquals(0, groups.getGroupById(1).getPostType());

		// A pushed state-2 change with post type 1 updates my post in group 1.
		server.queueBatch(28, fields("state", "2", "groupId", "1", "postType", "1"));
		new HeartBeatTask().run();
		assertEquals("1:1", next());
		assertEquals(1, groups.getGroupById(1).getPostType());
		// the group's themes are dropped, to be loaded again
		assertNull(groups.getThemeById(101));
		// Reloading shows that the dropped themes can be fetched and cached again.
		loadThemes();
	}

	/** Loads group 1's themes (101, 102) into GroupsManager. */
	private void loadThemes() throws Exception {
		GroupThemeMessageAction.getInstance().setGroupThemeImpl(new IGroupTheme() {
			public void doGroupTheme(List<GroupTheme> themeList) {
				got.add(themeList);
			}
		});
		GroupThemeMessage list = new GroupThemeMessage();
		list.setGroupId(1);
		send(list);
		List<?> themes = (List<?>) next();
		assertEquals(101, ((GroupTheme) themes.get(0)).getId());
		// The list reply also sets the group's theme count, here to 2.
		assertEquals(2, groups.getGroupById(1).getGroup().getThemeNum());
	}

	@Test
	public void themesListCreateEditAndDelete() throws Exception {
		loadThemes();
		CreateThemeMessageAction.getInstance().setCreateThemeImpl(new ICreateThemeDo() {
			public void doCreateTheme(GroupTheme groupTheme) {
				got.add(groupTheme);
			}
		});
		CreateThemeMessage create = new CreateThemeMessage();
		create.setUserId(me);
		create.setGroupId(1);
		create.setTitle("tides");
		create.setContent("when to fish");
		send(create);
		GroupTheme created = (GroupTheme) next();
		assertEquals("tides", created.getTitle());
		assertEquals(created, groups.getThemeById(created.getId()));
		// A created theme is cached by id and added to group 1's list, which grows from 2 to 3.
		assertEquals(3, groups.getGroupTheme(1).size());

		EditorThemeMessageAction.getInstance().setEditorThemeDoImpl(new IEditorThemeDo() {
			public void doEditorTheme(byte state) {
				got.add(state);
			}
		});
		// Another user's edit changes the cache but reaches no callback.
		EditorThemeMessage other = new EditorThemeMessage();
		other.setUserId(me + 5);
		other.setThemeId(102);
		other.setTitle("renamed");
		other.setContent("by someone else");
		send(other);
		// No callback signals this edit, so the test polls the cache for up to 100 × 50 ms, that
		// is 5 s.
		for (int i = 0; i < 100 && !"renamed".equals(groups.getThemeById(102).getTitle()); i++) {
			Thread.sleep(50);
		}
		assertEquals("by someone else", groups.getThemeById(102).getContent());
		EditorThemeMessage edit = new EditorThemeMessage();
		edit.setUserId(me);
		edit.setThemeId(101);
		edit.setTitle("new title");
		edit.setContent("new content");
		send(edit);
		assertEquals((byte) 1, next());
		assertEquals("new title", groups.getThemeById(101).getTitle());
		// Only the own edit produced a callback value. The other user's edit left nothing in the
		// queue.
		assertTrue(got.isEmpty());

		DeleteThemeMessageAction.getInstance().setDeleteThemeDoImpl(new IDeleteThemeDo() {
			public void doDeleteTheme(byte state) {
				got.add(state);
			}
		});
		DeleteThemeMessage delete = new DeleteThemeMessage();
		delete.setUserId(me);
		delete.setThemeId(102);
		send(delete);
		assertEquals((byte) 1, next());
		assertNull(groups.getThemeById(102));
		// The deleted theme leaves the cache, and group 1's theme count reads 2.
		assertEquals(2, groups.getGroupById(1).getGroup().getThemeNum());
	}

	@Test
	public void themePraiseDetailAndReplies() throws Exception {
		loadThemes();
		// A reference to the cached object. Later assertions on it show that praise, detail and
		// reply update this same object in place.
		GroupTheme theme = groups.getThemeById(101);
		PraiseThemeMessageAction.getInstance().setPraiseThemeDoImpl(new IPraiseThemeDo() {
			public void doPraiseTheme(byte state) {
				got.add(state);
			}
		});
		PraiseThemeMessage praise = new PraiseThemeMessage();
		praise.setUserId(me);
		praise.setThemeId(101);
		send(praise);
		assertEquals((byte) 1, next());
		assertEquals(1, theme.getPraiseNum());

		ThemeDetailMessageAction.getInstance().setThemeDetailDoImpl(new IThemeDetailDo() {
			public void doThemeDetail(GroupTheme groupTheme) {
				got.add(groupTheme);
			}
		});
		ThemeDetailMessage detail = new ThemeDetailMessage();
		detail.setUserId(me);
		detail.setThemeId(101);
		send(detail);
		// The detail callback hands back the cached theme itself, now filled with its two
		// top-level items.
		assertEquals(theme, next());
		assertEquals(2, theme.getThemeItems().size());

		ReplyThemeMessageAction.getInstance().setReplyThemeImpl(new IReplyThemeDo() {
			public void doReplyTheme(byte state) {
				got.add(state);
			}
		});
		ReplyThemeMessage reply = new ReplyThemeMessage();
		reply.setUserId(me);
		reply.setThemeId(101);
		reply.setParentId(10101);
		reply.setContent("agreed");
		send(reply);
		// The reply count becomes 3, and the reply is nested under its parent item 10101 as that
		// item's first child.
		assertEquals((byte) 1, next());
		assertEquals(3, theme.getReplyNum());
		assertEquals("agreed", theme.getThemeItems().get(0).getThemeItems().get(0).getContent());

		DeleteReplyItemMessageAction.getInstance().setDeleteReplyDoImpl(new IDeleteReplyDo() {
			public void doDeleteReply(byte state) {
				got.add(state);
			}
		});
		DeleteReplyItemMessage deleteReply = new DeleteReplyItemMessage();
		deleteReply.setUserId(me);
		deleteReply.setReplyId(10102);
		send(deleteReply);
		assertEquals((byte) 1, next());
		// Reply 10102 is one of the two top-level items, so deleting it leaves one.
		assertEquals(1, theme.getThemeItems().size());
	}
}
