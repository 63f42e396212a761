/*
 * Sends messages to the game server by HTTP POST and routes the replies back to message handlers.
 * sendMsg turns a message's body map into request parameters and posts them to the URL from
 * GameClient. It picks a JSON or a byte-stream response handler by the message's type. Each
 * handler reads a message id, looks up the MessageNum registered with GameClient, fills that
 * entry's message from the reply and runs its action. The manager and its AsyncHttpClient are each
 * created lazily and then shared.
 */
package com.nortetra.client;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;
import com.nortetra.message.json.AbstractJsonMessage;

import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;

public class AsyncHttpManager {
	private static AsyncHttpManager instance;
	private static AsyncHttpClient client;

	public static AsyncHttpManager getInstance() {
		if (instance == null) {
			instance = new AsyncHttpManager();
		}
		return instance;
	}

	public AsyncHttpClient getClient() {
		if (client == null)
			client = new AsyncHttpClient();
		return client;
	}

	/**
	 * 发送消息...
	 * 
	 * @param msg
	 */
	@SuppressWarnings("deprecation")
	public void sendMsg(AbstractMessage msg) {
		AsyncHttpClient client = getClient();
		String url = GameClient.getInstance().getURL();
		Map<String, Object> map = msg.decodeBody();
		RequestParams params = new RequestParams();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			params.put(entry.getKey(), entry.getValue());
		}
		// JSON messages get their replies parsed as a JSONObject; all other messages get raw
		// bytes, which the message decodes from an IoBuffer.
		if (msg instanceof AbstractJsonMessage) {
			client.post(url, params, new JsonMessageResponseHandler());
		} else {
			client.post(url, params, new ServerDataHttpResponseHandler());
		}

	}

	/** 服务器发回的JOSN数据.... **/
	class JsonMessageResponseHandler extends JsonHttpResponseHandler {
		// 成功时调用...
		public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
			try {
				// The reply must carry an integer field mid that names the message id; if the
				// field is missing, getInt throws and the catch below handles it.
				int messageId = result.getInt("mid");
				System.out.println("客户端收到消息 :" + result.toString());
				MessageNum messageNum = GameClient.getInstance().getMessageNum(messageId);
				if (messageNum == null) {
					System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
					return;
				}
				// The cast assumes that each id received as JSON maps to an AbstractJsonMessage;
				// if not, the ClassCastException ends in the catch below.
				AbstractJsonMessage message = (AbstractJsonMessage) messageNum.getMessage();
				message.encode(result);
				if (message != null) {
					@SuppressWarnings("unchecked")
					AbstractAction action = messageNum.getAction();
					if (action != null) {
						try {
							action.doAction(message);
						} catch (NoInitDoActionException e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				System.out.println("接收消息出错");
			}
		}

		// 失败时调用...
		public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable e) {
			System.out.println("-------" + responseBody);
		}
	}

	/** 服务器发回的字节流数据.... **/
	class ServerDataHttpResponseHandler extends DataAsyncHttpResponseHandler {
		// 失败时调用...
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			System.out.println(error.getMessage());
		}

		// 成功时调用...
		public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
			IoBuffer data = IoBuffer.allocate(binaryData);
			System.out.println("-----接收数据大小:" + data.length());
			// The first int of the body is the message id; the message's encode reads the
			// remaining bytes after it.
			int messageId = data.getInt();
			System.out.println("客户端收到消息ID :" + messageId);
			MessageNum messageNum = GameClient.getInstance().getMessageNum(messageId);
			if (messageNum == null) {
				System.out.println("接收消息号 ：" + messageId + " ,找不到组织！");
				return;
			}
			AbstractMessage message = messageNum.getMessage();
			message.encode(data);
			// The buffer is closed before the action runs, so actions must work from the decoded
			// message, not from the buffer.
			data.close();
			if (message != null) {
				@SuppressWarnings("unchecked")
				AbstractAction action = messageNum.getAction();
				if (action != null) {
					try {
						action.doAction(message);
					} catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
