/*
 * Drives file and message transfers through the NewHttpClientManager and HttpClientManager
 * singletons, plus IpManager's address choice, against the test GameServer. Before each test the
 * resource, network error, alter and lottery callbacks are set. Each adds its value to got, with
 * errors added as "error <id>", so a test reads results and failures in one sequence through
 * next(). Partial files are prefixes of the bytes the server serves, so a finished download is
 * compared with that whole array. Server switches for ignoring ranges, cutting replies or delaying
 * them shape individual tests.
 */
package com.nortetra.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.nortetra.GameServerTestBase;
import com.nortetra.Printed;
import com.nortetra.action.apk.DownloadResourcesMessageAction;
import com.nortetra.action.apk.URLDownloadMessageAction;
import com.nortetra.action.apk.UpdateApkMessageAction;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.doAction.apk.IDownloadReourcesDo;
import com.nortetra.doAction.apk.IURLDownload;
import com.nortetra.doAction.apk.IUpdateApkDo;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.manager.IpManager;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.message.apk.URLDownloadMessage;
import com.nortetra.message.apk.UpdateApkMessage;
import com.nortetra.message.json.TextJsonMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.pojo.GameApk;
import com.nortetra.pojo.Gift;
import com.nortetra.stub.GameServer;

/**
 * APK and resource transfers, the new-message path, the second HTTP manager and IpManager,
 * against the game server stand-in.
 */
public class TransferTest extends GameServerTestBase {

	/**
	 * The bytes the server serves for a resource; each download checked here must end equal to
	 * this array.
	 */
	private static final byte[] RESOURCE = GameServer.resource();

	@Before
	public void callbacks() {
		// These callbacks live on singletons, so they are set again before every test.
		DownloadResourcesMessageAction.getInstance().setDownloadReourcesDo(new IDownloadReourcesDo() {
			public void doDownloadResources(File file) {
				got.add(file);
			}
		});
		client.doNetWorkError(new INetworkErrorDo() {
			public void doNetworkError(int messageId) {
				// The prefix keeps failures apart from ordinary callback values such as the gift
				// name.
				got.add("error " + messageId);
			}
		});
		client.doAlter(new IAlterDo() {
			public void doAlter(String alterMsg) {
				got.add(alterMsg);
			}
		});
		LotteryMessageAction.getInstance().setLotteryDoImpl(new ILotteryDo() {
			public void doLottery(Gift gift) {
				got.add(gift.getGiftName());
			}
		});
	}

	/** A file under the app's cache dir (in a folder not made yet) holding the resource's first n bytes. */
	private static File partial(String name, int n) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/" + name);
		// With n of 0 neither the file nor its folder is made, so the download itself must create
		// them.
		if (n > 0) {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			out.write(RESOURCE, 0, n);
			out.close();
		}
		return file;
	}

	private static DownloadResourcesMessage downloadOf(File file) {
		// Only the path is set. The client reports the length already on disk, which is checked as
		// fileSize in request 35.
		DownloadResourcesMessage message = new DownloadResourcesMessage();
		message.setFilePath(file.getPath());
		return message;
	}

	@Test
	public void apkUpdateCheckAndLatestUrl() throws Exception {
		UpdateApkMessageAction.getInstance().setUpdateApkDoImpl(new IUpdateApkDo() {
			public void doUpdateApk(GameApk newApk) {
				got.add(newApk);
			}
		});
		UpdateApkMessage update = new UpdateApkMessage();
		// Game 1035 at version 3 is answered with version 4 and that game's APK URL.
		update.setGameId(1035);
		update.setOldVersion(3);
		NewHttpClientManager.getInstance().sendMsg(update);
		GameApk apk = (GameApk) next();
		assertEquals(4, apk.getVersion());
		assertEquals(server.resourceUrl("game1035.apk"), apk.getApk());
		assertEquals(Arrays.asList("new levels", "fixes"), apk.getUpdateItems());

		URLDownloadMessageAction.getInstance().setuRLDownloadImpl(new IURLDownload() {
			public void doURLDownload(String downloadURL) {
				got.add(downloadURL);
			}
		});
		// Only the game id is sent, and the reply is the APK URL for game 1043.
		URLDownloadMessage latest = new URLDownloadMessage();
		latest.setGameId(1043);
		NewHttpClientManager.getInstance().sendMsg(latest);
		assertEquals(server.resourceUrl("game1043.apk"), next());
	}

	@Test
	public void downloadByMessageAppendsToThePartialFile() throws Exception {
		NewHttpClientManager http = NewHttpClientManager.getInstance();
		File file = partial("game.bin", 4000);
		// 4000 bytes are already on disk, so the request names 4000 and only the rest is appended
		// to complete the file.
		assertTrue(http.downloadResources(downloadOf(file)));
		assertEquals(file, next());
		assertEquals("4000", server.lastRequest(35).get("fileSize"));
		assertArrayEquals(RESOURCE, Files.readAllBytes(file.toPath()));
		assertEquals(100, http.getDownloadRate());
		// The rate measures the file against the bytes on disk before plus the bytes sent.
		RandomAccessFile cut = new RandomAccessFile(file, "rw");
		cut.setLength(2500);
		cut.close();
		// Shrinking the file changes the rate with no download running, so the rate is worked out
		// from the file's current length each time it is read. clearDownloadInfo then brings it
		// back to 0.
		assertEquals(25, http.getDownloadRate());
		http.clearDownloadInfo();
		assertEquals(0, http.getDownloadRate());

		// No file yet: its folder is made and the whole resource comes.
		File fresh = partial("new/whole.bin", 0);
		assertTrue(http.downloadResources(downloadOf(fresh)));
		assertEquals(fresh, next());
		assertArrayEquals(RESOURCE, Files.readAllBytes(fresh.toPath()));
	}

	@Test
	public void downloadByUrlResumesWithRange() throws Exception {
		NewHttpClientManager http = NewHttpClientManager.getInstance();
		File file = partial("game.apk", 2500);
		// Starts from 2500 bytes already on disk and resumes from there.
		assertTrue(http.downloadResources(server.resourceUrl("game.apk"), file.getPath()));
		assertArrayEquals(RESOURCE, Files.readAllBytes(file.toPath()));
		assertEquals(100, http.getDownloadRate());
		// A complete file asks for bytes past the end: the server refuses, 35 is reported and the
		// download fails.
		assertFalse(http.downloadResources(server.resourceUrl("game.apk"), file.getPath()));
		assertEquals("error 35", next());
		// The failed attempt leaves the complete file's length as it was.
		assertEquals(RESOURCE.length, file.length());
	}

	@Test
	public void downloadByUrlStartsOverWhenRangeIsIgnored() throws Exception {
		// The server now sends the whole body whatever range is asked for. Appending it to the
		// 2500 bytes on disk would give a longer file, so each manager must start the file over to
		// match RESOURCE.
		server.setIgnoreRange(true);
		File file = partial("norange.apk", 2500);
		assertTrue(NewHttpClientManager.getInstance().downloadResources(server.resourceUrl("a.apk"), file.getPath()));
		assertArrayEquals(RESOURCE, Files.readAllBytes(file.toPath()));
		File second = partial("norange2.apk", 2500);
		assertTrue(HttpClientManager.getInstance().downloadResources(server.resourceUrl("b.apk"), second.getPath()));
		assertArrayEquals(RESOURCE, Files.readAllBytes(second.toPath()));
	}

	@Test
	public void uploadFileReachesTheServer() throws Exception {
		login();
		File sheet = partial("sheet.txt", 300);
		NewHttpClientManager.getInstance().uploadFile(server.url(), NewHttpClientManager.HttpType.POST,
				sheet);
		// The server answers with the byte count and the user id, so the upload needs the login
		// above.
		assertEquals("uploaded 300 bytes for user " + client.getUser().getId(), next());
		// The stored upload must be the first 300 bytes, the same prefix that partial wrote.
		assertArrayEquals(Arrays.copyOf(RESOURCE, 300), server.lastUpload());
	}

	/** Polls got while running the main looper, where loopj posts its replies. */
	private Object nextOnMain() throws Exception {
		// Allows about five seconds, 250 polls of 20 ms, and idles the main looper between polls
		// so replies posted there can run.
		for (int i = 0; i < 250 && got.isEmpty(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		return next();
	}

	@Test
	public void uploadBeforeTheFirstSendLeavesSendsParallel() throws Exception {
		login();
		NewHttpClientManager http = NewHttpClientManager.getInstance();
		// After shutdown the upload is the first call made; it and the eight sends after it must
		// each still be answered.
		http.shutdown();
		http.uploadFile(server.url(), NewHttpClientManager.HttpType.POST, partial("first.txt", 10));
		assertEquals("uploaded 10 bytes for user " + client.getUser().getId(), next());
		for (int i = 0; i < 8; i++) {
			http.sendMsg(new LotteryMessage());
		}
		for (int i = 0; i < 8; i++) {
			// Eight replies are expected, one for each send.
			assertEquals("gold x100", next());
		}
	}

	@Test
	public void replyCutHalfwayIsAnError() throws Exception {
		server.setCutReplies(true);
		// With replies cut, the lottery send reports its id, 20, to the error callback.
		NewHttpClientManager.getInstance().sendMsg(new LotteryMessage());
		assertEquals("error 20", next());
		// a download cut halfway fails and reaches no callback, in both managers
		File file = partial("cut.bin", 0);
		assertFalse(NewHttpClientManager.getInstance().downloadResources(downloadOf(file)));
		assertFalse(HttpClientManager.getInstance().downloadResources(downloadOf(file)));
		assertTrue(got.isEmpty());
	}

	@Test
	public void newMessagePathGoesThroughLoopj() throws Exception {
		// Turns on the loopj path for the shared client. The finally turns it off again even when
		// an assert fails, so later tests use the default path.
		client.setNewMessage(true);
		try {
			NewHttpClientManager.getInstance().sendMsg(new LotteryMessage());
			// Replies on this path are posted to the main looper, so nextOnMain is needed here.
			assertEquals("gold x100", nextOnMain());
			assertTrue(server.lastWasAsync(20));

			// Created before the send so the printed reply falls inside its capture; await puts
			// System.out back.
			Printed printed = new Printed();
			NewHttpClientManager.getInstance().sendMsg(new TextJsonMessage());
			assertTrue(printed.await("hello from the game server stand-in", Looper.getMainLooper()));
			assertTrue(server.lastWasAsync(104));
		} finally {
			client.setNewMessage(false);
		}
	}

	@Test
	public void secondManagerChecksTheNetworkFirst() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network the second manager reports error 20 without sending, so the
		// server counts no request 20.
		shadowOf(cm).setActiveNetworkInfo(null);
		HttpClientManager.getInstance().sendMsg(new LotteryMessage());
		assertEquals("error 20", next());
		assertEquals(0, server.requestCount(20));

		// The saved network info is put back before the next send.
		shadowOf(cm).setActiveNetworkInfo(network);
		HttpClientManager.getInstance().sendMsg(new LotteryMessage());
		assertEquals("gold x100", next());
	}

	@Test
	public void secondManagerDownloadsAndUploads() throws Exception {
		HttpClientManager http = HttpClientManager.getInstance();
		// The same checks as for the first manager, with 6000 and then 7000 bytes already on disk.
		File file = partial("second.bin", 6000);
		assertTrue(http.downloadResources(downloadOf(file)));
		assertEquals(file, next());
		assertArrayEquals(RESOURCE, Files.readAllBytes(file.toPath()));
		assertEquals(100, http.getDownloadRate());

		File apk = partial("second.apk", 7000);
		assertTrue(http.downloadResources(server.resourceUrl("second.apk"), apk.getPath()));
		assertArrayEquals(RESOURCE, Files.readAllBytes(apk.toPath()));
		// A second try on the complete file fails with error 35, as with the first manager.
		assertFalse(http.downloadResources(server.resourceUrl("second.apk"), apk.getPath()));
		assertEquals("error 35", next());

		login();
		http.uploadFile(server.url(), HttpClientManager.HttpType.POST, partial("up.txt", 50));
		assertEquals("uploaded 50 bytes for user " + client.getUser().getId(), next());
	}

	@Test
	public void secondManagerSendsATimedOutMessageOnce() throws Exception {
		// The second manager's read timeout is 5 s; the reply comes after 6.
		server.setReplyDelay(6000);
		HttpClientManager.getInstance().sendMsg(new LotteryMessage());
		// Waits 15 seconds, well past the 6-second delay, so a resend would have been counted; a
		// count of exactly one shows the message went out once.
		assertEquals("error 20", got.poll(15, TimeUnit.SECONDS));
		assertEquals(1, server.requestCount(20));
	}

	@Test
	public void ipManagerAsksServerInfoThenFallsBack() throws Exception {
		// IpManager reads its addresses once: a dead one, then the stand-in's.
		System.setProperty("ipmanager.ips", "127.0.0.1:1," + server.address());
		try {
			// The dead address is passed over and the server's URL is chosen.
			assertEquals(server.url(), IpManager.getInstance().getServerIp());
			// With no address answering, a new IpManager takes one of the known ones.
			String known = server.url();
			server.stop();
			// A fresh server on port 0 gets some other free port, so neither listed address
			// answers now; the field is reassigned to the new server.
			server = GameServer.start(0);
			String fallback = new IpManager().getServerIp();
			assertTrue(fallback, fallback.equals(known)
					|| fallback.equals("http://127.0.0.1:1/client/index.jsp"));
		} finally {
			// Cleared so later IpManager instances in the same run do not read these addresses.
			System.clearProperty("ipmanager.ips");
		}
	}
}
