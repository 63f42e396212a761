/*
 * Sends game messages to a server over HTTP, turns each reply into a message object and hands it
 * to that message's action, and also uploads and downloads files. sendMsg either passes the
 * message to AsyncHttpManager or, inside a task given to ThreadPoolUtils, posts the message body
 * as form fields through getHttpResponseEntity. It then reads a reply framed as a count int
 * followed by a message id and body, and uses GameClient's MessageNum table to build the reply and
 * find its action. sendMsg, uploadFile and the first downloadResources share one lazily built
 * DefaultHttpClient, which shutdown drops so that the next call builds it again. Both
 * downloadResources overloads record the target file and its expected size in fields that
 * getDownloadRate reads and clearDownloadInfo resets. Failures are reported through
 * NetworkErrorMessageAction with a message id.
 */
package com.nortetra.client;

import android.content.Context;

import com.loopj.android.http.MySSLSocketFactory;
import com.loopj.android.http.RequestHandle;
import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.apk.DownloadResourcesMessage;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

/**
 * A singleton: the private constructor and the eagerly created instance mean every caller shares
 * one HTTP client and one set of download-progress fields.
 */
public class NewHttpClientManager {

	/**
	 * Built by whichever of getHttpResponseEntity or uploadFile runs first, and set back to null
	 * by shutdown.
	 */
	private DefaultHttpClient httpClient = null;
	private HttpResponse response = null;

	/**
	 * Each key is the suffix of an Apache request class name, which getMethod appends to
	 * "org.apache.http.client.methods.Http" and loads by reflection; for example, POST gives
	 * HttpPost.
	 */
	public enum HttpType {
		GET("Get"), POST("Post"), HEAD("Head"), PUT("Put"), DELETE("Delete"), OPTIONS(
				"Options"), TRACE("Trace"), PATCH("Patch");
		private String key;

		HttpType(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	private static NewHttpClientManager instance = new NewHttpClientManager();

	private NewHttpClientManager() {
	}

	public static NewHttpClientManager getInstance() {
		return instance;
	}

	/**
	 * Reads line by line, appends a newline after each line, closes the stream and trims the
	 * result, so "a\nb" comes back as "a\nb" without the trailing newline.
	 */
	private String convertStreamToString(InputStream s) throws Exception {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(s));
		StringBuilder sBuilder = new StringBuilder();
		String temp;
		while ((temp = bufferedReader.readLine()) != null) {
			sBuilder.append(temp + "\n");
		}
		s.close();
		return sBuilder.toString().trim();
	}

	/**
	 * These two counters are only printed in the log line in sendMsg; receiveNum counts replies
	 * whose id was found.
	 */
	private static int receiveNum;
	private static int sendNum;

	/**
	 * GameClient's isNewMessage flag picks the path for each call; on the second path the whole
	 * exchange runs inside the Runnable, so the caller does not wait for the reply.
	 */
	public void sendMsg(final AbstractMessage message) {
		if (GameClient.getInstance().isNewMessage()) {
			AsyncHttpManager.getInstance().sendMsg(message);
		} else {
			ThreadPoolUtils.execute(new Runnable() {

				@Override
				public void run() {
					String url = GameClient.getInstance().getURL();
					// The map from decodeBody becomes the request's UTF-8 form body in
					// setPostParams, with each value turned into a string.
					Map<String, Object> map = message.decodeBody();
					System.out.println("send:" + sendNum + "  receiveNum:"
							+ receiveNum + " messageId="
							+ message.getMessageId());
					sendNum++;
					DataInputStream is = null;
					AbstractMessage replyMessage = null;
					AbstractAction action = null;
					MessageNum messageNum = null;
					try {
						HttpEntity httpEntity = getHttpResponseEntity(url,
								HttpType.POST, map);
						// A reply with no entity ends the task without running any action and
						// without reporting an error.
						if (httpEntity == null) {
							return;
						}
						is = new DataInputStream(httpEntity.getContent());
						// The reply opens with a 4-byte big-endian count; zero or a negative count
						// ends the task quietly, while a body shorter than 4 bytes throws
						// EOFException and is reported as an error.
						int num = is.readInt();
						if (num <= 0) {
							is.close();
							System.out.println("服务器没有回复信息！");
							return;
						}

						// Everything after the count is buffered whole, because IoBuffer parses
						// from a complete byte array.
						ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
						try {
							byte[] bf = new byte[1024];
							int len = is.read(bf);
							while (len != -1) {
								byteArrayOutputStream.write(bf, 0, len);
								len = is.read(bf);
							}
						} catch (Exception e) {
							// A reply cut off while reading is not dispatched; the error path reports it.
							e.printStackTrace();
							throw e;
						} finally {
							is.close();
							byteArrayOutputStream.close();
						}
						// A connection that drops early ends the body short of its length with no
						// error, so the length is checked too.
						if (httpEntity.getContentLength() > 4 + byteArrayOutputStream.size()) {
							// The 4 is the count already read, so a 104-byte body must leave 100
							// bytes in the buffer. When the server sends no length,
							// getContentLength is -1 and this check never fires.
							throw new IOException("reply cut short");
						}

						IoBuffer ioBuffer = IoBuffer
								.allocate(byteArrayOutputStream.toByteArray());
						System.out.println("-----接收数据大小:" + ioBuffer.length());
						// The first int after the count is the message id, which selects the reply
						// type and its action.
						int messageId = ioBuffer.getInt();
						System.out.println("客户端收到消息ID :" + messageId);
						messageNum = GameClient.getInstance().getMessageNum(
								messageId);
						if (messageNum != null) {
							receiveNum++;
							// A fresh reply message from MessageNum is filled from the buffer,
							// which is now positioned just after the id.
							replyMessage = messageNum.getMessage();
							replyMessage.encode(ioBuffer);
							ioBuffer.close();

						} else {
							// An unknown id is only logged: replyMessage stays null, so nothing is
							// dispatched and no error is reported.
							System.out.println("接收消息号 ：" + messageId
									+ " ,找不到组织！");
						}

					} catch (Exception e) {
						// Any failure in the exchange, including a cut-short reply or a parse
						// error, is reported with the id of the message that was sent, not of a
						// reply.
						e.printStackTrace();
						try {
							NetworkErrorMessageAction.getInstance()
									.doAction(message.getMessageId());
						} catch (NoInitDoActionException exp) {
							exp.printStackTrace();
						}
					} finally {
						// Covers paths where the stream was opened but an exception came before
						// the inner finally, such as readInt failing.
						close(is);
					}

					// Dispatch sits outside the try, so only exchange failures count as network
					// errors; replyMessage is null after any failure or unknown id, which skips
					// dispatch.
					if (replyMessage != null) {
						action = messageNum.getAction();
						if (action != null) {
							try {
								action.doAction(replyMessage);
							} catch (NoInitDoActionException e) {
								e.printStackTrace();
							}
						}
					}
				}
			});
		}

	}

	// 上传文件到服务器
	public void uploadFile(String url, HttpType httpType, File file) {
		DataInputStream is = null;
		try {
			// A client created here is shared with getHttpResponseEntity. If this runs first, the
			// timeout, pool size and retry setup there is skipped because the field is no longer
			// null, but its connection manager is thread-safe, so later sends can run in parallel.
			if (httpClient == null) {
				httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(
						new BasicHttpParams(), getDefaultSchemeRegistry(false, 80, 443)), null);
			}
			// The request is cast to HttpPost, so httpType must be POST; any other type throws
			// ClassCastException, which ends in the fixed error report below.
			HttpRequestBase method = getMethod(httpType, url);
			FileEntity fileEntity = new FileEntity(file, "application/octet-stream");
			((HttpPost) method).setEntity(fileEntity);
			((HttpPost) method).setHeader("userId", GameClient.getInstance()
					.getUser().getId() + "");
			HttpEntity httpEntity = httpClient.execute(method).getEntity();
			if (httpEntity == null) {
				return;
			}
			InputStream inputStream = httpEntity.getContent();
			is = new DataInputStream(inputStream);
			// Uses the same reply framing as sendMsg: a count int, then the message id and the
			// reply body.
			int num = is.readInt();
			if (num <= 0) {
				is.close();
				System.out.println("服务器没有回复信息！");
				return;
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				byte[] bf = new byte[1024];
				int len = is.read(bf);
				while (len != -1) {
					byteArrayOutputStream.write(bf, 0, len);
					len = is.read(bf);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				is.close();
				byteArrayOutputStream.close();
			}
			if (httpEntity.getContentLength() > 4 + byteArrayOutputStream.size()) {
				throw new IOException("reply cut short");
			}

			IoBuffer ioBuffer = IoBuffer.allocate(byteArrayOutputStream
					.toByteArray());
			int messageId = ioBuffer.getInt();
			MessageNum messageNum = GameClient.getInstance().getMessageNum(
					messageId);
			if (messageNum != null) {

				AbstractMessage replyMessage = messageNum.getMessage();
				replyMessage.encode(ioBuffer);
				ioBuffer.close();

				// Here the action runs inside the try, so a runtime exception thrown by it is
				// reported as network error 53.
				AbstractAction action = messageNum.getAction();
				if (action != null) {
					try {
						action.doAction(replyMessage);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			} else {
				System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
			}

		} catch (Exception e) {
			try {
				// Upload failures report the fixed id 53 and print no stack trace.
				NetworkErrorMessageAction.getInstance().doAction(53);
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
		} finally {
			close(is);
		}
	}

	private void close(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private HttpRequestBase getMethod(HttpType httpType, String url)
			throws Exception {
		// An empty or null URL throws before any reflection; class-loading or constructor failures
		// propagate to the caller's catch.
		if (url == null || url.length() <= 0) {
			throw new RuntimeException("请提供HTTP请求的URL地址");
		}
		Class<?> httpMethodClass = Class.forName("org.apache.http.client.methods.Http"
				+ httpType.getKey());
		Constructor<?> constructor = httpMethodClass
				.getConstructor(String.class);
		return (HttpRequestBase) constructor.newInstance(url);
	}

	/**
	 * Every value goes through String.valueOf, so a null value is sent as the text "null"; pairs
	 * follow the map's iteration order, and the request must be an HttpPost.
	 */
	private void setPostParams(HttpRequestBase httpRequest,
			Map<String, Object> params) throws UnsupportedEncodingException {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		Iterator<Entry<String, Object>> iterator = params.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, Object> entry = iterator.next();
			list.add(new BasicNameValuePair(entry.getKey(), String
					.valueOf(entry.getValue())));
		}
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, "UTF-8");
		((HttpPost) httpRequest).setEntity(entity);
	}

	private HttpEntity getHttpResponseEntity(String url, HttpType httpType,
			Map<String, Object> params) throws Exception {

		// The first caller builds the client with a 10-second pool wait, connect timeout and read
		// timeout, 10 connections per route and 10 in total.
		if (httpClient == null) {
			HttpParams httpParams = new BasicHttpParams();
			// This timeout is how long a request waits for a free pooled connection, not a socket
			// timeout.
			ConnManagerParams.setTimeout(httpParams, connectTimeout);
			ConnManagerParams.setMaxConnectionsPerRoute(httpParams,
					new ConnPerRouteBean(maxConnections));
			ConnManagerParams.setMaxTotalConnections(httpParams,
					DEFAULT_MAX_CONNECTIONS);

			HttpConnectionParams.setSoTimeout(httpParams, responseTimeout);
			HttpConnectionParams.setConnectionTimeout(httpParams,
					connectTimeout);
			HttpConnectionParams.setTcpNoDelay(httpParams, true);
			HttpConnectionParams.setSocketBufferSize(httpParams,
					DEFAULT_SOCKET_BUFFER_SIZE);

			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);

			SchemeRegistry schemeRegistry = getDefaultSchemeRegistry(false, 80,
					443);

			ClientConnectionManager manager = new ThreadSafeClientConnManager(
					httpParams, schemeRegistry);

			requestMap = Collections
					.synchronizedMap(new WeakHashMap<Context, List<RequestHandle>>());
			clientHeaderMap = new HashMap<String, String>();

			httpContext = new SyncBasicHttpContext(new BasicHttpContext());
			httpClient = new DefaultHttpClient(manager, httpParams);

			// A failed request is retried up to 3 times, with no pause between tries, but a request
			// already sent is not sent again.
			httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(
					DEFAULT_MAX_RETRIES, false));

		}
		HttpRequestBase request = getMethod(httpType, url);
		// Only POST requests carry params; for other types the map is ignored.
		if (httpType == HttpType.POST && params != null) {
			setPostParams(request, params);
		}
		// The caller owns the returned entity and must read or close its content so that the
		// pooled connection is released.
		return httpClient.execute(request).getEntity();
	}

	// Apache.HTTP CONFIGURATION
	public static final int DEFAULT_MAX_RETRIES = 3;
	public static final int DEFAULT_RETRY_SLEEP_TIME_MILLIS = 1000;
	public static final int DEFAULT_MAX_CONNECTIONS = 10;
	/**
	 * In milliseconds; used for the connect timeout, the pool wait and the read timeout.
	 */
	public static final int DEFAULT_SOCKET_TIMEOUT = 10 * 1000;
	public static final int DEFAULT_SOCKET_BUFFER_SIZE = 8192;

	public static final String HEADER_CONTENT_TYPE = "Content-Type";
	public static final String HEADER_CONTENT_RANGE = "Content-Range";
	public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
	public static final String HEADER_CONTENT_DISPOSITION = "Content-Disposition";
	public static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";

	public static final String ENCODING_GZIP = "gzip";

	private static int timeOut = 100;
	private static int retryCount = 1;
	private static int connectionTimeout = 100;
	private static int maxHostConnections = 32;
	private static int maxTotalConnections = 512;
	private static String charsetName = "UTF-8";

	private Map<Context, List<RequestHandle>> requestMap;
	private Map<String, String> clientHeaderMap;
	private boolean isUrlEncodingEnabled = true;

	private ExecutorService threadPool;
	private HttpContext httpContext;
	/**
	 * Per-route limit; it equals the total limit, so one host can take the whole pool.
	 */
	private int maxConnections = DEFAULT_MAX_CONNECTIONS;
	private int connectTimeout = DEFAULT_SOCKET_TIMEOUT;
	private int responseTimeout = DEFAULT_SOCKET_TIMEOUT;

	/**
	 * Ports below 1 fall back to 80 and 443. Every caller in this class passes false, so the
	 * platform's default SSLSocketFactory is used.
	 */
	private static SchemeRegistry getDefaultSchemeRegistry(
			boolean fixNoHttpResponseException, int httpPort, int httpsPort) {
		// SSL Scheme section
		if (httpPort < 1) {
			httpPort = 80; // set to default HTTP port
		}
		if (httpsPort < 1) {
			httpsPort = 443; // set to default HTTPS port
		}
		SSLSocketFactory sslSocketFactory;
		if (fixNoHttpResponseException) {
			sslSocketFactory = MySSLSocketFactory.getFixedSocketFactory();
		} else {
			sslSocketFactory = SSLSocketFactory.getSocketFactory();
		}
		SchemeRegistry schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), httpPort));
		schemeRegistry.register(new Scheme("https", sslSocketFactory, httpsPort));
		return schemeRegistry;
	}

	// 加载资源
	public boolean downloadResources(DownloadResourcesMessage message) {
		// Posts the message body to the game URL; the reply holds a count, a message id, the
		// number of bytes already sent, and then raw file bytes.
		String serverURL = GameClient.getInstance().getURL();
		Map<String, Object> params = message.decodeBody();
		DataInputStream is = null;
		FileOutputStream fos = null;
		byte[] b = new byte[1024];
		try {
			HttpEntity httpEntity = getHttpResponseEntity(serverURL,
					HttpType.POST, params);
			if (httpEntity != null) {
				is = new DataInputStream(httpEntity.getContent());
				int num = is.readInt();
				// A non-positive count returns false without reporting an error.
				if (num <= 0) {
					is.close();
					System.out.println("服务器没有回复信息！");
					return false;
				}
				System.out.println("------" + num);
				int messageId = is.readInt();
				System.out.println("客户端收到消息ID :" + messageId);
				MessageNum messageNum = GameClient.getInstance().getMessageNum(
						messageId);

				if (messageNum != null) {
					// 服务器已发送过的数据长度
					int sentMsgLen = is.readInt();
					System.out.println(message.getFilePath());
					// Kept in fields so getDownloadRate, called from another thread, can poll
					// progress while this copy runs.
					downloadFile = new File(message.getFilePath());
					if (downloadFile.getParentFile() != null
							&& !downloadFile.getParentFile().exists()) {
						System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++"
								+ message.getFilePath() + "不存在");
						downloadFile.getParentFile().mkdirs();
					}
					// Opened in append mode, so new bytes follow whatever the file already holds;
					// a resumed transfer relies on the file already holding the bytes already
					// sent.
					fos = new FileOutputStream(downloadFile, true);
					isDownload = true;
					// The expected final length is the message's file size plus the bytes already
					// sent; for example, 500 plus 300 gives 800, and a file that ends at 790 fails
					// the length check below.
					downloadFileSize = message.getFileSize() + sentMsgLen;
					try {
						int len = is.read(b);
						while (len != -1) {
							fos.write(b, 0, len);
							len = is.read(b);
						}
					} catch (Exception e) {
						System.out.println("---断开连接啦！");
						e.printStackTrace();
						// isDownload was just set, so a read failure mid-copy returns false from
						// here without reaching the outer catch, which means no error is reported.
						if (isDownload) {
							is.close();
							fos.close();
							close(is);
							return false;
						}
					} finally {
						is.close();
						fos.close();
					}
					// A connection that drops early ends the copy with no error, so a file short of
					// its size is a failed download too.
					if (downloadFile.length() < downloadFileSize) {
						// A short file returns false without an error report and leaves isDownload
						// and the size fields set, so getDownloadRate still shows partial
						// progress.
						return false;
					}
					// On success the file is attached to the message before its action runs.
					isDownload = false;
					message.setFile(downloadFile);
					AbstractAction action = messageNum.getAction();
					if (action != null) {
						try {
							action.doAction(message);
						} catch (NoInitDoActionException e) {
							e.printStackTrace();
						}
					}
				} else {
					System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
					// An unknown id returns false without reporting an error.
					return false;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			try {
				NetworkErrorMessageAction.getInstance().doAction(
						message.getMessageId());
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
			return false;
		} finally {
			close(is);
		}
		// Also reached when the reply has no entity, in which case nothing is written but true is
		// still returned.
		return true;
	}

	private boolean isDownload = false;
	private int downloadFileSize = 0;
	private File downloadFile = null;

	// 获取下载进度
	public int getDownloadRate() {
		// Returns 0 when there is no download, the file is missing, or the expected size is 0.
		if (downloadFile == null || !downloadFile.exists()
				|| downloadFileSize == 0) {
			return 0;
		}
		int downloadedSize = (int) downloadFile.length();
		if (downloadedSize < downloadFileSize) {
			// The long cast keeps large files from overflowing int: 30,000,000 bytes times 100 is
			// beyond the int range. For example, 250 of 1000 bytes gives 25.
			return (int) ((long) downloadedSize * 100 / downloadFileSize);
		}
		return 100;
	}

	// 清空下载信息
	public void clearDownloadInfo() {
		// After this call, getDownloadRate returns 0 until a download sets the fields again.
		downloadFile = null;
		downloadFileSize = 0;
		isDownload = false;
	}

	// 加载资源
	public boolean downloadResources(String serverURL, String outputFileName) {

		DataInputStream is = null;
		FileOutputStream fos = null;
		byte[] b = new byte[1024];
		try {
			downloadFile = new File(outputFileName);
			// A missing file has length 0, so the request asks for "bytes=0-", which is the whole
			// resource.
			int downloadedSize = (int) (downloadFile.length());
			URL myURL = new URL(serverURL);
			HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
			conn.setAllowUserInteraction(true);
			conn.setRequestProperty("Range", "bytes=" + downloadedSize + "-");
			conn.connect();
			is = new DataInputStream(conn.getInputStream());
			// A server that ignores the Range header replies 200 with the whole resource, which
			// then replaces the partial file instead of following it.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
				downloadedSize = 0;
			}
			// getContentLength gives the bytes this reply sends, or -1 when the server sends no
			// length, so the bytes already on disk are added to get the total.
			downloadFileSize = conn.getContentLength() + downloadedSize;
			if (downloadFile.getParentFile() != null
					&& !downloadFile.getParentFile().exists()) {
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++"
						+ outputFileName + "不存在");
				downloadFile.getParentFile().mkdirs();
			}
			// Appends only when resuming; otherwise the file is truncated and written from the
			// start.
			fos = new FileOutputStream(downloadFile, downloadedSize > 0);

			isDownload = true;
			try {
				int len = is.read(b);
				while (len != -1) {
					fos.write(b, 0, len);
					len = is.read(b);
				}
			} catch (Exception e) {
				System.out.println("---断开连接啦！");
				e.printStackTrace();
				// A read failure mid-copy returns false here without an error report; only
				// failures before the copy, such as connecting or opening the file, reach the
				// report below.
				if (isDownload) {
					is.close();
					fos.close();
					close(is);
					return false;
				}
			} finally {
				is.close();
				fos.close();
			}
			// This overload checks no length: it returns true as soon as the stream ends.
			isDownload = false;

		} catch (Exception e) {
			e.printStackTrace();
			try {
				// Failures here report the fixed id 35.
				NetworkErrorMessageAction.getInstance().doAction(35);
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns the connection's input stream, or null on any failure; the caller owns the stream
	 * and must close it.
	 */
	public InputStream getNetWorkStream(String urlStr) {
		InputStream is = null;
		try {
			URL myURL = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
			// getContentLength and getResponseCode already connect and send the request, so the
			// connect call after them has no further effect.
			conn.getContentLength();
			conn.getResponseCode();
			conn.connect();
			is = conn.getInputStream();

		} catch (Exception e) {
			e.printStackTrace();
			is = null;
		}
		return is;
	}

	/**
	 * Shutting down the connection manager closes pooled connections. The client field is
	 * cleared, so the next request builds a new client.
	 */
	public void shutdown() {
		if (httpClient != null && httpClient.getConnectionManager() != null) {
			httpClient.getConnectionManager().shutdown();
		}
		httpClient = null;
	}

}
