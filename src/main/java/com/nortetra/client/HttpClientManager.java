/*
 * Sends game messages and resource downloads to the server over HTTP and hands each reply to the
 * action registered for its message id. All requests share one singleton and its lazily built
 * HttpClient. Replies begin with a 4-byte length, then a 4-byte message id that GameClient maps to
 * a MessageNum, whose message is filled from the remaining bytes and whose action is then run.
 * Failures are routed to NetworkErrorMessageAction instead of being thrown. The download fields
 * hold the progress of the download most recently started, which getDownloadRate turns into a
 * percentage.
 */
package com.nortetra.client;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.util.ClientUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class HttpClientManager {
	private static int timeOut = 100;
	private static int retryCount = 1;
	private static int connectionTimeout = 100;
	private static int maxHostConnections = 32;
	private static int maxTotalConnections = 512;
	private static String charsetName = "UTF-8";
	/**
	 * Created eagerly, and the private constructor leaves getInstance as the only way to reach it,
	 * so every caller shares httpClient and the download fields.
	 */
	private static HttpClientManager instance = new HttpClientManager();
	/**
	 * Built on first use by getHttpResponseEntity or uploadFile, whichever runs first, and reused
	 * by the other afterwards. A client first made by uploadFile therefore lacks the timeouts and
	 * retry handler configured in getHttpResponseEntity.
	 */
	private DefaultHttpClient httpClient = null;
	private HttpResponse response = null;
	/**
	 * Set just before a file copy starts and cleared only after the copy succeeds, so a failed or
	 * short download leaves it true until clearDownloadInfo.
	 */
	private boolean isDownload = false;
	/**
	 * Expected final size in bytes of downloadFile, counting bytes already on disk; zero makes
	 * getDownloadRate report 0.
	 */
	private int downloadFileSize = 0;
	private File downloadFile = null;
	private static final int DEFAULT_SOCKET_BUFFER_SIZE = 8 * 1024; // 8KB
	/**
	 * Counters printed in sendMsg's log line: sendNum counts requests started and receiveNum
	 * counts replies whose id was recognised.
	 */
	private static int receiveNum = 0;
	private static int sendNum = 0;

	private static final int DEFAULT_MAX_CONNECTIONS = 30;

	private static final int DEFAULT_SOCKET_TIMEOUT = 10 * 1000;

	private HttpClientManager() {
	}

	/** 定义HTTP请求类型 */
	public enum HttpType {
		/**
		 * Each key is the suffix of an HttpClient request class name, which getMethod appends to
		 * build that class by reflection, e.g. POST gives HttpPost.
		 */
		GET("Get"), POST("Post"), HEAD("Head"), PUT("Put"), DELETE("Delete"), OPTIONS("Options"), TRACE("Trace"), PATCH("Patch");

		private String key;

		private HttpType(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}

	/**
	 * Closes the stream if present and swallows the IOException so it can be called from finally
	 * blocks without masking the original outcome.
	 */
	private void close(InputStream is) {
		if (is != null) {
			try {
				is.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 将流转换为字符串
	 * 
	 * @param is
	 *            流
	 * @return 字符串
	 */
	private String convertStreamToString(InputStream is) throws Exception {
		// Decodes with the platform default charset, not charsetName. Each line terminator becomes
		// \n, and the final trim drops the trailing one along with any leading or trailing
		// whitespace of the whole text.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line + "\n");
		}
		is.close();
		return sb.toString().trim();
	}

	/**
	 * 获取HTTP响应内容的实体部分
	 * 
	 * @param url
	 *            URL地址
	 * @param type
	 *            请求类型
	 * @param params
	 *            请求参数
	 * @return 响应内容的实体部分
	 * @throws Exception
	 */
	private HttpEntity getHttpResponseEntity(String url, HttpType type,
			Map<String, Object> params) throws Exception {
		// The client and its pool are configured only on the first request; later calls skip this
		// block and reuse them.
		if (this.httpClient == null) {
			final HttpParams httpParams = new BasicHttpParams(); //设置一些基本参数
			ConnManagerParams.setTimeout(httpParams, 5 * 1000);//从连接池获取连接的超时时间 
			HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);//Http协议版本 
			HttpProtocolParams.setContentCharset(httpParams, HTTP.UTF_8);//设置内容编码 
			HttpConnectionParams.setConnectionTimeout(httpParams, 5 * 1000);//连接超时时间 
			HttpConnectionParams.setSoTimeout(httpParams, 5 * 1000);//与服务器Socket读取超时时间 
	 
			//设置最大连接数  
			ConnManagerParams.setMaxConnectionsPerRoute(httpParams,new ConnPerRouteBean(10));
			ConnManagerParams.setMaxTotalConnections(httpParams, DEFAULT_MAX_CONNECTIONS);
			// Redirects are not followed, so a 3xx reply's entity is returned to the caller as is.
			HttpClientParams.setRedirecting(httpParams, false);
			HttpProtocolParams.setUserAgent(httpParams, "Android client");
			HttpConnectionParams.setStaleCheckingEnabled(httpParams, false);
			HttpConnectionParams.setTcpNoDelay(httpParams, true);
			HttpConnectionParams.setSocketBufferSize(httpParams, DEFAULT_SOCKET_BUFFER_SIZE);
			//支持HTTP 
			SchemeRegistry schemeRegistry = new SchemeRegistry();
			// Only plain http on port 80 is registered, so an https URL has no scheme to connect
			// with.
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
			ClientConnectionManager manager = new ThreadSafeClientConnManager(httpParams, schemeRegistry);
			this.httpClient = new DefaultHttpClient(manager, httpParams);
		   HttpRequestRetryHandler httpRequestRetryHandler = new HttpRequestRetryHandler() {

				@Override
				public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
					boolean flag = false;
					System.out.println("网络异常,再次尝试------");
					System.out.println("----sendMsg--"+executionCount+"---"+exception.toString());
				// executionCount starts at 1, so retries are allowed after the first and second
				// attempts, giving at most three executions of one request.
				if(executionCount< 3){
					// Order matters: ConnectTimeoutException and its subclass
					// ConnectionPoolTimeoutException extend InterruptedIOException, so they must
					// be tested before the no-retry InterruptedIOException branch;
					// HttpHostConnectException likewise extends ConnectException.
					if (exception instanceof ConnectTimeoutException) {
						flag = true;
				    } else if (exception instanceof NoHttpResponseException) {
				    	flag = true;
				    } else if (exception instanceof ClientProtocolException) {
				    	flag = true;
				    } else if (exception instanceof ConnectionPoolTimeoutException) {
					    flag = true;
				    }else if (exception instanceof HttpHostConnectException) {
				    	flag = true;
				    }else if (exception instanceof SSLHandshakeException) {
				    	// 不重试
				    }else if (exception instanceof InterruptedIOException){
				    	// 读取超时：请求已发出，服务器可能已执行，不重试
				    }else if (exception instanceof UnknownHostException){
				    	// 不重试
				    }else if (exception instanceof ConnectException){
				    	flag = true;
				    }else {
				    	
				        // For any other IOException, only requests without a body are retried; a
				        // POST carrying a form entity is not resent because the server may already
				        // have acted on it.
				        HttpRequest request = (HttpRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);
				        boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);
				        if (idempotent)  {
				        	flag = true;
				        }
				    }
				}
				    return flag;
				}
			};
			//设置重试机制 
			this.httpClient.setHttpRequestRetryHandler(httpRequestRetryHandler);
		}
		// getMethod builds the request class from type; form parameters are attached only for
		// POST, since setPostParams casts to HttpPost.
		HttpRequestBase request = getMethod(type, url);
		if (type == HttpType.POST && params != null) {
			setPostParams(request, params);
		}
		// The status code is not checked; whatever entity comes back, possibly null, is returned
		// for the caller to parse.
		return this.httpClient.execute(request).getEntity();
	}

	public static HttpClientManager getInstance() {
		return instance;
	}

	/**
	 * 检查并构建数据请求类
	 * 
	 * @param type
	 *            请求方式
	 * @param url
	 *            请求URL
	 * @return 请求类
	 */
	private HttpRequestBase getMethod(HttpType type, String url) throws Exception {
		// A null or empty URL is rejected before reflection; other malformed URLs fail inside the
		// reflective constructor call.
		if ((url == null) || (url.length() <= 0)) {
			throw new RuntimeException("请提供HTTP请求的URL地址");
		}

		// 构造执行类
		return (HttpRequestBase) Class.forName("org.apache.http.client.methods.Http" + type.getKey())
				.getConstructor(String.class).newInstance(url);
	}

	/**
	 * 处理数据请求类的参数
	 * 
	 * @param request
	 *            请求类
	 * @param params
	 *            请求参数
	 */
	private void setPostParams(HttpRequestBase request, Map<String, Object> params) throws Exception {
		List<BasicNameValuePair> lstParams = new ArrayList();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			// String.valueOf turns a null value into the text "null" and other values into their
			// toString form.
			lstParams.add(new BasicNameValuePair(entry.getKey(), String.valueOf(entry.getValue())));
		}
		// Encodes the pairs as an application/x-www-form-urlencoded body in UTF-8.
		UrlEncodedFormEntity entity = new UrlEncodedFormEntity(lstParams, charsetName);
		((HttpPost) request).setEntity(entity);
	}

	/**
	 * Resets progress so getDownloadRate returns 0 until the next download begins.
	 */
	public void clearDownloadInfo() {
		this.downloadFile = null;
		this.downloadFileSize = 0;
		this.isDownload = false;
	}

	/**
	 * Reads an int length, an int message id and an int sentMsgLen, then appends the remaining raw
	 * bytes to message.getFilePath(). Returns true on success or when the response has no entity,
	 * and false otherwise.
	 */
	public boolean downloadResources(final DownloadResourcesMessage message) {
		String url = GameClient.getInstance().getURL(); // 先获得url
		Map<String, Object> param = message.decodeBody();
		DataInputStream dis = null;
		try {
			HttpEntity entity = getHttpResponseEntity(url, HttpType.POST, param);
			if (entity == null) {
				// A response without an entity counts as success: nothing is written and no action
				// runs.
				return true;
			}
			InputStream is = entity.getContent();
			dis = new DataInputStream(is);
			int len = dis.readInt();

			// len is only tested for being positive; the number of file bytes comes from what the
			// stream yields, not from len.
			if (len <= 0) {
				dis.close();
				System.out.println("服务器没有回复信息！");
				return false;
			}
			System.out.println("------" + len);
			int messageId = dis.readInt();
			System.out.println("客户端收到消息ID :" + messageId);

			MessageNum messageNum = GameClient.getInstance().getMessageNum(
					messageId);
			// An id with no registered MessageNum ends the download before any file is opened.
			if (messageNum == null) {
				System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
				return false;
			}
			// sentMsgLen is added to message.getFileSize() to form the expected final size. For
			// example, a file size of 4000 with sentMsgLen 1000 counts as complete only once the
			// file reaches 5000 bytes.
			int sentMsgLen = dis.readInt();
			System.out.println(message.getFilePath());
			this.downloadFile = new File(message.getFilePath());

			if (this.downloadFile.getParentFile() != null
					&& !this.downloadFile.getParentFile().exists()) {
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++" + message.getFilePath()
						+ "不存在");
				this.downloadFile.getParentFile().mkdirs();
			}
			// Opened in append mode, so bytes from an earlier partial download stay and the new
			// ones follow them.
			FileOutputStream fos = new FileOutputStream(this.downloadFile, true);
			this.isDownload = true;
			this.downloadFileSize = message.getFileSize() + sentMsgLen;
			
			try {
				byte[] buf = new byte[1024];
				int ch = -1;
				ch = dis.read(buf);
				while (ch != -1) {
					fos.write(buf, 0, ch);
					ch = dis.read(buf);
				}
			} catch (Exception evt) {
				System.out.println("---断开连接啦！");
				evt.printStackTrace();
				// isDownload was set just above, so any read or write error closes both streams
				// and returns false without calling the action.
				if (this.isDownload) {
					dis.close();
					fos.close();
					close(dis);
					return false;

				}
			} finally {
				dis.close();
				fos.close();
			}
			// 连接中途断开时拷贝照常结束，文件不足大小也算下载失败
			if (this.downloadFile.length() < this.downloadFileSize) {
				return false;
			}
			// Reached only when the file holds at least the expected bytes; isDownload is then
			// cleared.
			this.isDownload = false;
			// The action receives the original request message carrying the downloaded File, not a
			// decoded reply.
			message.setFile(this.downloadFile);
			AbstractAction action = messageNum.getAction();
			if (action != null) {
				try {
					action.doAction(message);
				} catch (NoInitDoActionException exp) {
					exp.printStackTrace();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			try {
				// Any other failure, including a bad reply header, is reported under the request's
				// message id.
				NetworkErrorMessageAction action = NetworkErrorMessageAction
						.getInstance();
				action.doAction(message.getMessageId());
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
			return false;
		} finally {
			close(dis);
		}
		return true;
	}

	/**
	 * Resumes a plain GET download by sending the length of any existing file at path as the Range
	 * start, e.g. 3000 bytes on disk gives "bytes=3000-".
	 */
	public boolean downloadResources(String url, String path) {
		try {
			this.downloadFile = new File(path);
			int downloadBytes = (int) this.downloadFile.length();
			URL myURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myURL
					.openConnection();
			conn.setAllowUserInteraction(true);
			conn.setRequestProperty("Range", "bytes=" + downloadBytes + "-");
			conn.connect();
			InputStream is = conn.getInputStream();
			DataInputStream dis = new DataInputStream(is);
			// 服务器不支持Range时回复200和整个文件，文件从头写起
			if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
				downloadBytes = 0;
			}
			// With a 206 reply the total is the bytes already on disk plus the remaining
			// Content-Length, e.g. 3000 + 7000 = 10000; after a full 200 reply it is just
			// Content-Length.
			this.downloadFileSize = (downloadBytes + conn.getContentLength());
			if (this.downloadFile.getParentFile() != null
					&& !this.downloadFile.getParentFile().exists()) {
				System.out.println("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026检查到 ++" + path + "不存在");
				this.downloadFile.getParentFile().mkdirs();
			}
			// Appends only when resuming; a restart from zero truncates the old file so its bytes
			// are not written twice.
			FileOutputStream fos = new FileOutputStream(this.downloadFile, downloadBytes > 0);
			this.isDownload = true;
			try {
				byte[] buf = new byte[1024];
				int ch = -1;
				ch = dis.read(buf);
				while (ch != -1) {
					fos.write(buf, 0, ch);
					ch = dis.read(buf);
				}
			} catch (Exception evt) {
				System.out.println("---断开连接啦！");
				evt.printStackTrace();
				if (this.isDownload) {
					dis.close();
					fos.close();
					close(dis);
					return false;
				}
			} finally {
				dis.close();
				fos.close();
			}
			// Cleared only after the stream reached its end without error.
			this.isDownload = false;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// Having no request message, this method reports errors under the fixed id 35.
				NetworkErrorMessageAction.getInstance().doAction(35);
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
			return false;
		}
		return true;
	}

	/**
	 * 获取下载进度
	 * 
	 * @return 下载进度
	 */
	public int getDownloadRate() {
		// Returns the percentage of downloadFileSize now on disk, e.g. 2,500 of 10,000 bytes gives
		// 25. Multiplying as long keeps large files from overflowing int, since 30,000,000 × 100
		// exceeds 2,147,483,647. A file at or past the target size reports 100.
		int result = 0;
		if (this.downloadFile != null && this.downloadFile.exists() && this.downloadFileSize != 0) {
			int downloadedSize = (int) this.downloadFile.length();
			result = downloadedSize < this.downloadFileSize ? (int) (downloadedSize * 100L / this.downloadFileSize) : 100;
		}
		return result;
	}

	public InputStream getNetWorkStream(String url) {
		InputStream is = null;
		try {
			URL myURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myURL.openConnection();
			// getContentLength and getResponseCode already open the connection and send the
			// request, so the later connect() has no further effect. An error status makes
			// getInputStream throw, which leads to a null return. The caller owns the returned
			// stream and must close it.
			conn.getContentLength();
			conn.getResponseCode();
			conn.connect();
			is = conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return is;
	}

	/**
	 * 发送消息给服务器
	 * 
	 * @param message
	 *            消息
	 */
	public void sendMsg( AbstractMessage message) {
		// With no network, the message is reported as failed immediately and nothing is sent.
		if (!ClientUtil.isNetworkOk(GameClient.getInstance().getContext())) {
			try {
				NetworkErrorMessageAction action = NetworkErrorMessageAction
						.getInstance();
				action.doAction(message.getMessageId());
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
			return;
		}
		// isNewMessage selects AsyncHttpManager; otherwise the request runs through
		// ThreadPoolUtils, so the caller is not blocked and the reply is handled on a pool thread.
		if (GameClient.getInstance().isNewMessage()) {
			AsyncHttpManager.getInstance().sendMsg(message);
		}else{
			ThreadPoolUtils.execute(new Runnable() {	
				@Override
				public void run() {
					MessageNum messageNum = null;
					AbstractMessage replyMessage = null;
					String url = GameClient.getInstance().getURL(); // 先获得url
					Map<String, Object> param = message.decodeBody();
					System.out.println("send:"+sendNum+"  receiveNum:"+ receiveNum+" messageId="+message.getMessageId());
					sendNum++;
					DataInputStream dis = null;
					try {
						HttpEntity entity = getHttpResponseEntity(url,HttpType.POST, param);
						// A reply without an entity is dropped silently, with no error action.
						if (entity == null) {
							return;
						}
						InputStream is = entity.getContent();
						dis = new DataInputStream(is);
						int len = dis.readInt();
						if (len <= 0) {
							dis.close();
							System.out.println("服务器没有回复信息！");
							return;
						}

						ByteArrayOutputStream bos = new ByteArrayOutputStream();
						try {
							byte[] buf = new byte[1024];
							int ch = -1;
							ch = dis.read(buf);
							while (ch != -1) {
								bos.write(buf, 0, ch);
								ch = dis.read(buf);
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							throw ex;
						} finally {
							dis.close();
							bos.close();
						}
						// 连接中途断开时数据不足Content-Length，不当作完整消息
						if (entity.getContentLength() > 4 + bos.size()) {
							throw new IOException("reply cut short");
						}

						// The buffer starts at the message id; encode on the registered message
						// reads the remaining fields from it.
						IoBuffer buf = IoBuffer.allocate(bos.toByteArray());
						System.out.println("-----接收数据大小:"+buf.length());
						int messageId = buf.getInt();
						System.out.println("客户端收到消息ID :"+messageId);
						messageNum = GameClient.getInstance().getMessageNum(messageId);
						if (messageNum != null) {
							receiveNum++;
							replyMessage  = messageNum.getMessage();
							replyMessage.encode(buf);
							buf.close();
						} else {
							System.out.println("接收消息号 ：" + messageId	+ " ,找不到组织！");
						}

					} catch(Exception ex) {
						ex.printStackTrace();
						try {
							NetworkErrorMessageAction action = NetworkErrorMessageAction.getInstance();
							action.doAction(message.getMessageId());
						} catch (NoInitDoActionException exp) {
							exp.printStackTrace();
						}
					}finally{
						close(dis);
					}
					
					// The action runs after the stream is closed and outside the catch, so an
					// exception from it does not trigger the network error action.
					if(replyMessage!= null&&messageNum != null){
						AbstractAction action = messageNum.getAction();
						if (action != null) {
							try {
								action.doAction(replyMessage);
							} catch (NoInitDoActionException exp) {
								exp.printStackTrace();
							}
						}
					}
				}
			});
		}	
	}
	/**
	 * 关闭资源
	 */
	public void shutdown() {
		// Releases the pooled connections of the shared client.
		if ((this.httpClient != null) && (this.httpClient.getConnectionManager() != null)) {
			this.httpClient.getConnectionManager().shutdown();
		}
	}

	/**
	 * 上传文件
	 * 
	 * @param url
	 *            上传地址
	 * @param type
	 *            请求类型
	 * @param file
	 *            上传文件
	 */
	public void uploadFile(String url, HttpType type, File file) {
		DataInputStream dis = null;
		try {
			// If no client exists yet, a minimal one is built with default params and no retry
			// handler; getHttpResponseEntity then reuses it instead of configuring its own.
			if (this.httpClient == null) {
				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				this.httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(new BasicHttpParams(),
						schemeRegistry), null);
			}
			// 构造执行post请求
			HttpRequestBase base = getMethod(type, url);
			// 构造文件数据
			HttpEntity entity = new FileEntity(file, "application/octet-stream");
			((HttpPost) base).setEntity(entity);
			((HttpPost) base).setHeader("userId", GameClient.getInstance().getUser().getId() + "");
			HttpEntity httpEntity = this.httpClient.execute(base).getEntity();
			if (httpEntity == null) {
				return;
			}
			InputStream is = httpEntity.getContent();
			dis = new DataInputStream(is);
			int len = dis.readInt();// 用于表示后面的字节数
			if (len <= 0) {
				dis.close();
				System.out.println("服务器没有回复信息！");
				return;
			}

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				byte[] buf = new byte[1024];
				int ch = -1;
				ch = dis.read(buf);
				while (ch != -1) {
					bos.write(buf, 0, ch);
					ch = dis.read(buf);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				throw ex;
			} finally {
				dis.close();
				bos.close();
			}
			// As in sendMsg, the 4 accounts for the len header already read from the stream.
			if (httpEntity.getContentLength() > 4 + bos.size()) {
				throw new IOException("reply cut short");
			}
			IoBuffer buf = IoBuffer.allocate(bos.toByteArray());// 把二进制的数据转会为buffer
			int messageId = buf.getInt();
			MessageNum messageNum = GameClient.getInstance().getMessageNum(messageId);
			if (messageNum != null) {
				AbstractMessage message = messageNum.getMessage();

				message.encode(buf);
				buf.close();

				AbstractAction action = messageNum.getAction();
				if (action != null) {
					try {
						action.doAction(message);
					} catch (NoInitDoActionException exp) {
						exp.printStackTrace();
					}
				}
			} else {
				System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
			}

		} catch (Exception e) {
			// Every failure, including a short reply, is reported under the fixed id 53 without
			// printing the exception.
			try {
				NetworkErrorMessageAction action = NetworkErrorMessageAction
						.getInstance();
				action.doAction(53);
			} catch (NoInitDoActionException exp) {
				exp.printStackTrace();
			}
		} finally {
			close(dis);
		}
	}
}
