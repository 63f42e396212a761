/*
 * STAND-IN (not the product): a plain local substitute for the stats server that
 * com.jallatro.client.MessageManager talks to. JDK HttpServer on 127.0.0.1 at a free port.
 * It answers the three addresses MessageManager names -- the log post (postMethod), the
 * promoted-game list (getGameList, JSON as HttpClientManager.initTgMsg reads it) and the
 * download report (saveUserdownload) -- and serves the list's icons as a tiny generated PNG.
 * It records each posted "params" value, once answered, so tests can read what arrived.
 */
package com.jallatro.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONObject;

public class StatsServerStub {

	public static final String POST = "/app/rs/baseData/postMethod";
	public static final String GAME_LIST = "/app/rs/baseData/getGameList";
	public static final String DOWNLOAD = "/app/rs/baseData/saveUserdownload";
	public static final String ICON = "/icon/";

	private HttpServer server;
	private final BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
	private final BlockingQueue<String> downloads = new LinkedBlockingQueue<String>();
	private final BlockingQueue<String> listRequests = new LinkedBlockingQueue<String>();
	private final JSONArray games = new JSONArray();

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext(POST, record(posts));
		server.createContext(DOWNLOAD, record(downloads));
		server.createContext(GAME_LIST, new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String posted = params(ex);
				reply(ex, "application/json", games.toString().getBytes("UTF-8"));
				listRequests.add(posted);
			}
		});
		server.createContext(ICON, new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				reply(ex, "image/png", png());
			}
		});
		server.start();
	}

	/** Lets exchanges in progress finish (up to 1 s) so no answered post ends as a failure. */
	public void stop() {
		if (server != null) {
			server.stop(1);
		}
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Adds one promoted game to the list, its icon served here. */
	public void addGame(long id, String tgtype, String iconName) {
		try {
			JSONObject game = new JSONObject();
			game.put("id", id).put("channelid", "c1").put("vcode", "1")
					.put("iconUrl", url(ICON + id + ".png")).put("iconName", iconName)
					.put("apkUrl", url("/apk/" + id + ".apk")).put("title", "Game " + id)
					.put("content", "about " + id).put("tgtype", tgtype).put("tgcl", "")
					.put("adid", "ad" + id);
			games.put(game);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Next "params" posted to the log address, or null after the wait. */
	public String nextPost(long ms) throws InterruptedException {
		return posts.poll(ms, TimeUnit.MILLISECONDS);
	}

	/** Next "params" posted to the download-report address, or null after the wait. */
	public String nextDownload(long ms) throws InterruptedException {
		return downloads.poll(ms, TimeUnit.MILLISECONDS);
	}

	/** Next "params" posted to the game-list address, or null after the wait. */
	public String nextListRequest(long ms) throws InterruptedException {
		return listRequests.poll(ms, TimeUnit.MILLISECONDS);
	}

	private static HttpHandler record(final BlockingQueue<String> into) {
		return new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				String posted = params(ex);
				reply(ex, "text/plain", "ok".getBytes("UTF-8"));
				into.add(posted);
			}
		};
	}

	private static String params(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		int n;
		while ((n = in.read(b)) != -1) {
			buf.write(b, 0, n);
		}
		for (String pair : buf.toString("UTF-8").split("&")) {
			if (pair.startsWith("params=")) {
				return URLDecoder.decode(pair.substring(7), "UTF-8");
			}
		}
		return "";
	}

	private static void reply(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** A 1x1 grey PNG, made here. */
	static byte[] png() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 0).array());
		Deflater deflater = new Deflater();
		deflater.setInput(new byte[] { 0, (byte) 0x80 });
		deflater.finish();
		byte[] compressed = new byte[64];
		int len = deflater.deflate(compressed);
		byte[] idat = new byte[len];
		System.arraycopy(compressed, 0, idat, 0, len);
		chunk(out, "IDAT", idat);
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] typeBytes = type.getBytes("US-ASCII");
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(typeBytes);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(typeBytes);
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
