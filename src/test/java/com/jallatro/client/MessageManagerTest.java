/*
 * Drives MessageManager the way the game does after GameClient.init, with its static URL, TGURL
 * and SENDTGURL fields pointed at a local StatsServerStub whose received bodies the tests read
 * back. Log events are buffered and sent as one "lg" string of '#'-joined entries. The tests cover
 * when a batch goes out and which fields travel with it. They also cover how failed or refused
 * sends are stored in LogDB under "err" and "errmsg" and carried on the next send. Further tests
 * check the game-list download with its icon files and LogDB's per-day counters. setUp zeroes
 * those LogDB keys so each test starts with an empty count and no saved errors.
 */
package com.jallatro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jallatro.stub.StatsServerStub;
import com.nortetra.GameClient;

/** The stats client as the game calls it, after init, against the stats-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {

	private StatsServerStub stub;
	private MessageManager mm;
	private LogDB db;

	@Before
	public void setUp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// GameClient is set up first because LogDB works only once it is bound to that context,
		// which the isWork assertion below checks.
		GameClient.getInstance().init("http://127.0.0.1:1/", app);
		mm = MessageManager.getInstance();
		// The game id 7, channel "c1" and key "k1" given here come back as the "g", "c" and "k"
		// fields of later posts and as gameId and channelId in reports.
		assertEquals(1, mm.init(app, 7, "c1", "k1"));
		stub = new StatsServerStub();
		stub.start();
		// The static URLs are set after init, and a test that calls init again sets URL again
		// afterwards.
		MessageManager.URL = stub.url(StatsServerStub.POST);
		MessageManager.TGURL = stub.url(StatsServerStub.GAME_LIST);
		MessageManager.SENDTGURL = stub.url(StatsServerStub.DOWNLOAD);
		db = LogDB.getInstance();
		assertTrue("LogDB bound to GameClient's context", db.isWork);
		// Zeroing logSize and clearing both error keys stops a previous test's buffer or saved
		// failures from leaking into this one.
		db.putValue("logSize", 0);
		db.putValue("err", "");
		db.putValue("errmsg", "");
	}

	@After
	public void tearDown() {
		stub.stop();
	}

	/** A URL on this machine where nothing listens. */
	private static String deadUrl(String path) throws Exception {
		// The port was bound a moment ago and is now closed, so a send to it fails at connect
		// instead of waiting on a reply.
		StatsServerStub s = new StatsServerStub();
		s.start();
		s.stop();
		return s.url(path);
	}

	private JSONObject nextPost() throws Exception {
		String p = stub.nextPost(5000);
		assertNotNull("log post arrived", p);
		return new JSONObject(p);
	}

	private static String[] entries(JSONObject post) throws Exception {
		// Each entry has the form "event:field^field^payflag...:" followed by more data; the tests
		// check only the prefix.
		return post.getString("lg").split("#");
	}

	private String waitForValue(String key) throws Exception {
		// Failed sends save their error on another thread, so this polls up to 100 times at 50 ms
		// (about five seconds) and returns "" if nothing appears.
		for (int i = 0; i < 100 && db.getStringValue(key, "").isEmpty(); i++) {
			Thread.sleep(50);
		}
		return db.getStringValue(key, "");
	}

	@Test
	public void postMsgOverloadsLogAndTenthEntrySendsAllInOneParams() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The SIM operator is set before init runs again so that init reads it; it travels as
		// "spcode".
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
		mm.init(app, 7, "c1", "k1");
		MessageManager.URL = stub.url(StatsServerStub.POST);
		mm.postMsg("e1");
		mm.postMsg("e2", "s");
		mm.postMsg("e3", "s", "5");
		mm.postMsg("e4", "s", "5", " ");
		mm.postMsg("e5", "s", "5", "2", "sp");
		for (int i = 6; i <= 9; i++) {
			mm.postMsg("e" + i, "m" + i);
		}
		// Nine events with names that do not send at once only grow the buffer; the tenth makes
		// the batch go out.
		assertNull("nine unknown events wait", stub.nextPost(300));
		mm.postMsg("e10", "m10");

		JSONObject post = nextPost();
		String[] lg = entries(post);
		assertEquals(10, lg.length);
		// Traced formats: "e1" with no fields gives "e1:^^0:"; "e3","s","5" gives "e3:s^5^0:"; a
		// blank payflag " " is stored as 0; payflag "2" plus "sp" gives "e5:s^5^2^sp:".
		assertTrue(lg[0], lg[0].startsWith("e1:^^0:"));
		assertTrue(lg[1], lg[1].startsWith("e2:s^^0:"));
		assertTrue(lg[2], lg[2].startsWith("e3:s^5^0:"));
		assertTrue("blank payflag stored as 0: " + lg[3], lg[3].startsWith("e4:s^5^0:"));
		assertTrue(lg[4], lg[4].startsWith("e5:s^5^2^sp:"));
		assertTrue(lg[9], lg[9].startsWith("e10:m10^^0:"));
		assertEquals("c1", post.getString("c"));
		assertEquals(7, post.getInt("g"));
		assertEquals("1", post.getString("pay"));
		assertEquals("k1", post.getString("k"));
		assertEquals("SIM operator code", "46000", post.getString("spcode"));
		for (String key : new String[] { "v", "mac", "model" }) {
			assertTrue(key, post.has(key));
		}
		// A successful send resets logSize to 0, so the next ten-entry count starts over.
		assertEquals("count restarts", 0, db.getIntValue("logSize"));
	}

	@Test
	public void knownEventsSendAtOnceUnknownOnesWait() throws Exception {
		// "odd" waits in the buffer, while "tuichu" sends at once and takes the waiting entry
		// along, giving a batch of two.
		mm.postMsg("odd", "x");
		assertNull(stub.nextPost(300));
		mm.postMsg("tuichu");
		String[] lg = entries(nextPost());
		assertEquals(2, lg.length);
		assertTrue(lg[0].startsWith("odd:x^^0:"));
		assertTrue(lg[1].startsWith("tuichu:^^0:"));

		// "login_1" also sends at once, and its batch holds only itself, showing the previous send
		// emptied the buffer.
		mm.postMsg("login_1", "u");
		assertEquals("count restarted after the send", 1, entries(nextPost()).length);
	}

	@Test
	public void failedPostSavesErrAndNextPostCarriesIt() throws Exception {
		MessageManager.URL = deadUrl(StatsServerStub.POST);
		mm.postMsg("lost", "a");
		mm.postMsg("login_2");
		// Both entries of the failed batch are kept together as one '#'-joined string in "err".
		String err = waitForValue("err");
		assertTrue(err, err.startsWith("lost:a^^0:") && err.contains("#login_2:"));

		MessageManager.URL = stub.url(StatsServerStub.POST);
		mm.postMsg("tuichu");
		String lg = nextPost().getString("lg");
		// The next successful batch puts the new entries first and the saved "err" string at the
		// end, then clears "err".
		assertTrue(lg, lg.startsWith("tuichu:") && lg.endsWith(err));
		assertEquals("", db.getStringValue("err", "x"));
	}

	@Test
	public void sendsThatTheServerRefusesAreSavedToo() throws Exception {
		// the stand-in answers 404 here
		MessageManager.URL = stub.url("/missing");
		MessageManager.SENDTGURL = stub.url("/missing");
		mm.postMsg("login_2");
		mm.sendTGMsg("ad5", "1", "", "u5");
		assertTrue(waitForValue("err").startsWith("login_2:"));
		assertEquals("ad5", new JSONObject(waitForValue("errmsg")).getString("adid"));
	}

	@Test
	public void failedPostKeepsOnlyFirstTwentyEntries() throws Exception {
		MessageManager.URL = deadUrl(StatsServerStub.POST);
		// Each round sends ten entries to the closed port; the wait ends once "err" differs from
		// its value before the round and is not empty.
		for (int round = 0; round < 3; round++) {
			String before = db.getStringValue("err", "");
			for (int i = 0; i < 10; i++) {
				mm.postMsg("r" + round, String.valueOf(i));
			}
			// The flush empties "err" at once; the failed send saves it again later.
			for (int i = 0; i < 100 && (db.getStringValue("err", "").equals(before)
					|| db.getStringValue("err", "").isEmpty()); i++) {
				Thread.sleep(50);
			}
		}
		// Only twenty entries survive: the newest round r2 comes first, r1 follows, and r0 is
		// dropped, so saved[19] is r1's last entry.
		String[] saved = db.getStringValue("err", "").split("#");
		assertEquals(20, saved.length);
		assertTrue(saved[0].startsWith("r2:0^"));
		assertTrue(saved[19].startsWith("r1:9^"));
	}

	@Test
	public void manyPostsAllReachTheServer() throws Exception {
		for (int i = 0; i < 12; i++) {
			mm.postMsg("tuichu", String.valueOf(i));
			// Each post is awaited before the next is made, so all twelve sends in a row are seen
			// one by one, with none lost.
			assertTrue("post " + i, entries(nextPost())[0].startsWith("tuichu:" + i + "^"));
		}
		for (int i = 0; i < 12; i++) {
			mm.sendTGMsg("ad" + i, "1", "", "u");
			String rep = stub.nextDownload(5000);
			assertNotNull("report " + i, rep);
			assertEquals("ad" + i, new JSONObject(rep).getString("adid"));
		}
	}

	@Test
	public void sendTGMsgReportsDownloadAndFailedReportIsResent() throws Exception {
		// A null second argument is reported as dvflag "0"; the download URL, channel and game id
		// go in the same JSON.
		mm.sendTGMsg("ad1", null, "", "http://apk/1");
		JSONObject rep = new JSONObject(stub.nextDownload(5000));
		assertEquals("ad1", rep.getString("adid"));
		assertEquals("0", rep.getString("dvflag"));
		assertEquals("http://apk/1", rep.getString("durl"));
		assertEquals("c1", rep.getString("channelId"));
		assertEquals(7, rep.getInt("gameId"));

		mm.sendTGMsg("ad2", "1", "sms text", "u");
		String withSms = stub.nextDownload(5000);
		// A non-empty SMS text is appended after the JSON, separated by '#'.
		assertTrue(withSms, withSms.endsWith("}#sms text"));

		MessageManager.SENDTGURL = deadUrl(StatsServerStub.DOWNLOAD);
		mm.sendTGMsg("ad3", "2", "", "u3");
		String errmsg = waitForValue("errmsg");
		assertEquals("ad3", new JSONObject(errmsg).getString("adid"));

		MessageManager.SENDTGURL = stub.url(StatsServerStub.DOWNLOAD);
		// Adding a tg log sends a report right away; it carries the saved "errmsg" after '#', and
		// "errmsg" is then cleared.
		db.addTgLog("ad4", "1", "u4");
		String resent = stub.nextDownload(5000);
		assertNotNull(resent);
		assertEquals("ad4", new JSONObject(resent).getString("adid"));
		assertTrue(resent, resent.endsWith("#" + errmsg));
		assertEquals("", db.getStringValue("errmsg", "x"));
	}

	@Test
	public void tgGameListFillsListsSavesIconsAndRefusesOutsideName() throws Exception {
		File album = new File(HttpClientManager.ALBUM_PATH);
		album.mkdirs();
		new File(album, "a.png").delete();
		File outside = new File(album.getParentFile(), "escape.png");
		outside.delete();
		stub.addGame(1, "1", "a.png");
		stub.addGame(2, "3", "b.png");
		// A name containing "../" must not be written outside the album folder; that game keeps a
		// null icon path and no file appears.
		stub.addGame(3, "1", "../escape.png");
		// xzflag is cleared first so that the wait below sees the flag set by this download, not
		// an earlier one.
		HttpClientManager.xzflag = false;

		mm.getTgGameListMsg();
		for (int i = 0; i < 100 && !HttpClientManager.xzflag; i++) {
			Thread.sleep(50);
		}
		assertTrue("list parsed", HttpClientManager.xzflag);
		JSONObject req = new JSONObject(stub.nextListRequest(1000));
		assertEquals("c1", req.getString("channelId"));
		assertEquals(7, req.getInt("gameId"));

		// Games 1 and 3, tagged "1", go into getList, and game 2, tagged "3", into getaloneList.
		assertEquals(2, HttpClientManager.getList().size());
		assertEquals(1, HttpClientManager.getaloneList().size());
		assertEquals(Long.valueOf(2), HttpClientManager.getaloneList().get(0).getId());
		TgGameBean first = HttpClientManager.getList().get(0);
		assertEquals(HttpClientManager.ALBUM_PATH + "/a.png", first.getIconPath());
		// A game in the main list gets the tgcl value "-1".
		assertEquals("-1", first.getTgcl());
		byte[] head = java.nio.file.Files.readAllBytes(new File(first.getIconPath()).toPath());
		// Byte 1 of a PNG file is 'P', so this checks that real image bytes were saved for the
		// icon.
		assertEquals('P', head[1]);

		TgGameBean refused = HttpClientManager.getList().get(1);
		assertEquals(Long.valueOf(3), refused.getId());
		assertNull(refused.getIconPath());
		assertFalse(outside.exists());
	}

	@Test
	public void ctcsCountsPerDayAndName() throws Exception {
		// The nanoTime suffix gives a name that no earlier run has counted today.
		String rc = "r" + System.nanoTime();
		assertEquals(0, db.getCtcs(rc));
		db.putCtcs(rc);
		db.putCtcs(rc);
		assertEquals(2, db.getCtcs(rc));
		assertEquals(0, db.getCtcs(rc + "x"));
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Counts are stored under today's date followed by "yxtgcs_" and the name, so each name
		// starts again from zero each day.
		assertEquals(2, db.getIntValue(today + "yxtgcs_" + rc));
	}
}
