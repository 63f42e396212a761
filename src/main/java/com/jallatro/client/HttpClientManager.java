/*
 * Fetches promotion entries from a server, downloads each entry's icon into external storage, and
 * posts log or promotion messages from background thread-pool tasks. All requests share one lazily
 * built, pooled `DefaultHttpClient` from `getHttpClient`, and `setPostParams` form-encodes the
 * body of each POST. `initTgMsg` replaces the static `list` and `alonelist` and sets `xzflag` once
 * a full response is parsed; `getList` and `getaloneList` expose those lists. `sendMsg` and
 * `sendTgmsg` write the outgoing payload into `LogDB` when a send fails, and `LogDB` reads those
 * values back on its next flush.
 */
package com.jallatro.client;

import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ConnectionPoolTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONArray;
import org.json.JSONObject;

import com.nortetra.client.ThreadPoolUtils;

public class HttpClientManager {

	/**
	 * Eagerly created singleton returned by getInstance; the constructor is private, so this is
	 * the only instance.
	 */
	private static HttpClientManager action = new HttpClientManager();
	private static HttpResponse response2 = null; 
	private static String urlpath = "";
	/**
	 * Both lists stay null until the first initTgMsg call gets a 200 response, so callers of
	 * getList and getaloneList must handle null.
	 */
	private static List<TgGameBean> list = null;
	private static List<TgGameBean> alonelist = null;
	/**
	 * Set true only after every entry of a fetched promotion list has been handled.
	 */
	public static boolean xzflag = false;
	/**
	 * External storage root as a string; downloaded icons are written directly beneath it.
	 */
	public static final String ALBUM_PATH = Environment.getExternalStorageDirectory()+"";
	 
	
	/**
	 * Built on first use inside the synchronized getHttpClient and then reused by every request.
	 */
	private DefaultHttpClient httpClient = null;
	private HttpClientManager() {

	}

	public static HttpClientManager getInstance() {

		return action;
	}

	public static List<TgGameBean> getList()
	{
		
		return list;
	}  
	
	public static List<TgGameBean> getaloneList()
	{
		
		return alonelist;
	}  
	
	 

	/**
	 * Synchronized so concurrent pool threads cannot build two clients; the first call builds and
	 * stores the client and later calls return it.
	 */
	public synchronized DefaultHttpClient getHttpClient() {

		if (httpClient == null) {
			 HttpParams params = new BasicHttpParams();

			 // 50 seconds each for waiting on a pooled connection, connecting, and reading a
			 // socket.
			 ConnManagerParams.setTimeout(params, 50 *
			 1000);

			 HttpProtocolParams.setVersion(params,
			 HttpVersion.HTTP_1_1);

			 HttpProtocolParams.setContentCharset(params, "UTF-8");

			 HttpProtocolParams.setUseExpectContinue(params, true);

			 HttpConnectionParams.setConnectionTimeout(params, 50 *
			 1000);

			 HttpConnectionParams.setSoTimeout(params, 50 * 1000);

			 // Up to 10 connections per host and 30 in total; a response left unconsumed keeps its
			 // connection out of the pool.
			 ConnPerRouteBean connPerRoute = new ConnPerRouteBean(10);

			 ConnManagerParams.setMaxConnectionsPerRoute(params,
			 connPerRoute);

			 // 设置最大连接数
			 ConnManagerParams.setMaxTotalConnections(params,30);

			 HttpClientParams.setRedirecting(params, false); // 禁用HttpClient自带的重定向

			 HttpConnectionParams.setStaleCheckingEnabled(params, false);

			 HttpConnectionParams.setTcpNoDelay(params, true);

			 HttpConnectionParams.setSocketBufferSize(params, 8096);

			 SchemeRegistry schemeRegistry = new SchemeRegistry();
			 // Only the plain http scheme on port 80 is registered with the connection manager.
			 schemeRegistry.register(new Scheme("http",
			 PlainSocketFactory.getSocketFactory(), 80));

			 ThreadSafeClientConnManager cm = new
			 ThreadSafeClientConnManager(
			 params, schemeRegistry);

			 httpClient = new DefaultHttpClient(cm, params);
			 /** 请求重试 */
			 HttpRequestRetryHandler httpRequestRetryHandler = new
			 HttpRequestRetryHandler() {
			 // Logs the failure, then decides whether the failed request is executed again.
			 public boolean retryRequest(IOException exception, int
			 executionCount,
			 HttpContext context) {
				 
				 System.out.println("网络异常,再次尝试------");
				 
				 System.out.println("----sendMsg--"+executionCount+"---"+exception.toString());
			 boolean retry = false;
			
			
			 if (executionCount < 0) {
			 // Inside the executionCount guard, timeout, no-response, protocol, pool,
			 // refused-connection and interrupted-I/O failures retry, while SSL handshake and
			 // unknown-host failures do not.
			 if (exception instanceof ConnectTimeoutException) {
			 retry = true;
			 }else if (exception instanceof NoHttpResponseException) {
			 retry = true;
			 }else if (exception instanceof ClientProtocolException) {
			 retry = true;
			 }else if (exception instanceof ConnectionPoolTimeoutException) {
			 retry = true;
			 }else if (exception instanceof HttpHostConnectException) {
			 retry = true;
			 }else if (exception instanceof SSLHandshakeException) {//https认证失败
			 retry = false;
			 }else if(exception instanceof InterruptedIOException) {
			 retry = true;
			 }else if (exception instanceof UnknownHostException) {
			 retry = false;
			 }else if(exception instanceof ConnectException) {
			 retry = true;
			 }else{
		
			 // For any other exception type, the request is retried only if it carries no body, so
			 // a form POST is not sent twice.
			 HttpRequest request = (HttpRequest)
			 context.getAttribute(ExecutionContext.HTTP_REQUEST);
			 boolean idempotent = !(request instanceof
			 HttpEntityEnclosingRequest);
			 if (idempotent) {
			 retry = true;
			 }else{
			 retry = false;
			 }
			 }
			 }
		
			 return retry;
			
			 }
			 };
			
			 httpClient.setHttpRequestRetryHandler(httpRequestRetryHandler);
		}
		return httpClient;
	}

	 
	/**
	 * Posts postParams to the promotion URL on a pool thread and returns at once; results arrive
	 * only through the static lists and xzflag.
	 */
	public void initTgMsg(final Map<String, Object> postParams) {
		
		 
		final HttpClientManager httpManager = HttpClientManager.getInstance();

		// 运行在线程池
		ThreadPoolUtils.execute(new Runnable() {
			public void run() {

				DataInputStream dis = null;
				InputStream in = null;
				try {

					DefaultHttpClient httpClient = httpManager.getHttpClient();
					HttpPost httpPost = new HttpPost(MessageManager.TGURL);
					httpManager.setPostParams(httpPost, postParams);
					HttpResponse httpResponse = httpClient.execute(httpPost);

					// 获取响应信息
					if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

							in = httpResponse.getEntity().getContent();
							
							// The whole body is decoded as UTF-8 and must be a JSON array of
							// objects.
							String result = ProperUtil.changeInputStream(in, "utf-8");

							
							// Fresh lists are published at once, so a reader may see them partly
							// filled until xzflag turns true.
							list = new ArrayList<TgGameBean>();
							alonelist = new ArrayList<TgGameBean>();
							
							JSONArray array = new JSONArray(result);
							if(list!=null&&list.size()>0)
							{
								list.clear();
							}
							if(alonelist!=null&&alonelist.size()>0)
							{
								alonelist.clear();
							}
							
							
							for(int i=0;i<array.length();i++)
							{
								JSONObject item = array.getJSONObject(i);
								// getLong and getString throw on a missing key, and that aborts
								// the rest of the array through the outer catch.
								Long id =item.getLong("id");
								String channelid =item.getString("channelid");
								String vcode =item.getString("vcode");
								String iconUrl =item.getString("iconUrl");
								String iconName =item.getString("iconName");
								String apkUrl =item.getString("apkUrl");
								String title =item.getString("title");
								String content =item.getString("content"); 
								String tgtype = item.getString("tgtype");
								// An empty tgcl becomes "-1".
								String tgcl = (item.getString("tgcl")!=null&&!item.getString("tgcl").equals(""))?item.getString("tgcl"):"-1" ;
								String adid = item.getString("adid");
								
								TgGameBean bean = new TgGameBean();
								bean.setChannelid(channelid);
								bean.setId(id);
								bean.setVcode(vcode);
								bean.setIconUrl(iconUrl);
								bean.setIconName(iconName);
								bean.setApkUrl(apkUrl);
								bean.setTitle(title);
								bean.setContent(content);
								bean.setTgtype(tgtype);
								bean.setTgcl(tgcl);
								bean.setAdid(adid);
								
								

								////////////下载图片
								
						        // 地址无效时整个列表解析中止
						        URL uri = new URL(iconUrl);  
						        HttpURLConnection conn = null;
						        InputStream is = null;
						        FileOutputStream os = null;
						        
						        try{
						        
						        //通过URL的openConnection()方法创建一个HttpURLConnection对象  
						        conn = (HttpURLConnection)uri.openConnection();  
						        //设置超时间  
						        conn.setRequestMethod("GET");  
						        // Only the connect step has a timeout here; reads use the platform
						        // default.
						        conn.setConnectTimeout(20*1000);  
						        //从HttpURLConnection对象中的getInputStream()方法获得输入流  
						        is = conn.getInputStream();  
						          
						        //实例化一个文件对象  
						        String imgpath = ALBUM_PATH+"/"+iconName;
						        // Icons go to ALBUM_PATH plus "/" plus the server-supplied
						        // iconName.
						        File file = new File(imgpath);  
						        // A name such as "../x.png" resolves outside the album directory,
						        // so it is rejected before any file is opened.
						        if (!isInAlbum(file)) {
						        	// The inner catch handles this exception, so the entry is
						        	// still listed, only without an icon path.
						        	throw new IOException("icon name outside album path: " + iconName);
						        }
						        
						        //实例化一个文件输出流对象  
						        os = new FileOutputStream(file);  
						          
						        byte buffer[] = new byte[1024];  
						        int temp;  
						          
						        //循环读取  
						        while ((temp = is.read(buffer)) != -1) {  
						            os.write(buffer, 0, temp);  
						        }  
						          
						        // Set only after the full download succeeds, so a failed or
						        // rejected download leaves the icon path unset.
						        bean.setIconPath(imgpath);
						        }
						        catch(Exception e)
						        {
						              
						            e.printStackTrace();  
						        }
						        finally
						        {  
						            if(is != null){  
						                is.close();  
						            }  
						            if(os != null){  
						                os.close();  
						            } 
						            if(conn != null)
						            {
						            	conn.disconnect();
						            }
						        }  
								
							////////////下载图片
						        
							    
								 
								if(bean.getTgtype().equals("3"))
								{
									// Entries with tgtype "3" go to alonelist and all others go to
									// list; getTgtype throws if tgtype was null.
									alonelist.add(bean);
								}else{
									list.add(bean);
								}		
								 
								
								 
							}
							
							xzflag=true;
							 
					} else {

						// Consuming the body of a non-200 response returns its connection to the
						// pool.
						if (httpResponse != null && httpResponse.getEntity() != null) httpResponse.getEntity().consumeContent();
						System.out.println("response is null");
					}
				} catch (Exception e) {

					e.printStackTrace();

				} finally {

					try {
						if (dis != null) {
							
							dis.close();
						}
						if (in != null) {
							in.close();
						}
					} catch (IOException e) {

					}

				}

				return;
			}

		});

	}
	
	
	/**
	 * Sends a log payload to MessageManager.URL on a pool thread; on any failure the "lg" text is
	 * saved under "err" so the next LogDB flush re-sends it.
	 */
	public void sendMsg(final Map<String, Object> postParams) {
		
		
		final HttpClientManager httpManager = HttpClientManager.getInstance();

		// 运行在线程池
		ThreadPoolUtils.execute(new Runnable() {
			public void run() {

				InputStream in = null;
				try {

					DefaultHttpClient httpClient = httpManager.getHttpClient();
					HttpPost httpPost = new HttpPost(MessageManager.URL);
					 
					httpManager.setPostParams(httpPost, postParams);
					System.out.println("---开始发送...");
					HttpResponse httpResponse = httpClient.execute(httpPost);
					System.out.println("---发送结束...");
					// 读完回应，把连接还给连接池（否则每条路由10次后再发会卡住）
					if (httpResponse.getEntity() != null) httpResponse.getEntity().consumeContent();
					// 回应不是200也算发送失败，同样保存到客户端
					if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) throw new IOException("status " + httpResponse.getStatusLine());
					 
				} catch (Exception e) {

					System.out.println("出现异常，把错误信息保存到客户端");
					try
					{
						// Needs a "params" entry holding a JSON object with an "lg" string; if
						// either is missing, the log is silently dropped.
						JSONObject jsonObject = new JSONObject(postParams.get("params").toString());						
						String [] logarr = jsonObject.getString("lg").split("#");
						StringBuffer builder = new StringBuffer();
						// The log is capped at 20 "#"-separated entries; for example, 25 entries
						// keep the first 20, each followed by "#".
						if(logarr.length>20)
						{
							for(int i=0;i<20;i++)
							{
								 
								builder.append(logarr[i]+"#");
							}
							
							LogDB.getInstance().putValue("err", builder.toString());
						}else{
							LogDB.getInstance().putValue("err", jsonObject.getString("lg"));
						}
						
						System.out.println("错误日志="+LogDB.getInstance().getStringValue("err", ""));
					}catch(Exception ee){}

				} finally {

					try {
						if (in != null) {
							
							in.close();
						}
						
					} catch (IOException e) {

					}

				}

				return;
			}

		});

	}
	
	
	/**
	 * Sends a promotion event to MessageManager.SENDTGURL; on failure the whole "params" JSON is
	 * saved under "errmsg", which LogDB.addTgLog later reads.
	 */
	public void sendTgmsg(final Map<String, Object> postParams) {
		
		
		final HttpClientManager httpManager = HttpClientManager.getInstance();

		// 运行在线程池
		ThreadPoolUtils.execute(new Runnable() {
			public void run() {

				InputStream in = null;
				try {

					DefaultHttpClient httpClient = httpManager.getHttpClient();
					HttpPost httpPost = new HttpPost(MessageManager.SENDTGURL);
					 
					httpManager.setPostParams(httpPost, postParams);
					System.out.println("开始发送...");
					HttpResponse httpResponse = httpClient.execute(httpPost);
					System.out.println("发送结束...");
					// 读完回应，把连接还给连接池（否则每条路由10次后再发会卡住）
					if (httpResponse.getEntity() != null) httpResponse.getEntity().consumeContent();
					// 回应不是200也算发送失败，同样保存到客户端
					if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) throw new IOException("status " + httpResponse.getStatusLine());
					 
				} catch (Exception e) {

					 
					try
					{

						System.out.println("出现异常，把错误信息保存到客户端");
						JSONObject jsonObject = new JSONObject(postParams.get("params").toString());						
						LogDB.getInstance().putValue("errmsg", jsonObject.toString());
						 
					}catch(Exception ee){}

				} finally {

					try {
						if (in != null) {
							
							in.close();
						}
						
					} catch (IOException e) {

					}

				}

				return;
			}

		});

	}
	
	
	

	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first. The
	 * trailing separator stops a sibling folder whose name merely begins with the album name from
	 * matching.
	 */
	private static boolean isInAlbum(File file) throws IOException {
		String base = new File(ALBUM_PATH).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Each map entry becomes one UTF-8 form field; String.valueOf turns a null value into the text
	 * "null".
	 */
	public void setPostParams(HttpPost post, Map<String, Object> parms)
			throws Exception {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> entry : parms.entrySet()) {
			params.add(new BasicNameValuePair(entry.getKey(), String
					.valueOf(entry.getValue())));

		}

		post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
	}

}
