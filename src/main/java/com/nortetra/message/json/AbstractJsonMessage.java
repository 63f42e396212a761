/*
 * Base class for messages whose reply comes as a JSON object. encodeBody reads the "mid" field
 * into messageId and then hands the same object to the subclass's encode(JSONObject). The IoBuffer
 * form of encode does nothing here.
 */
package com.nortetra.message.json;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * json实体基类
 */
public abstract class AbstractJsonMessage extends AbstractMessage {

	public AbstractJsonMessage(int messageId) {
		super(messageId);
	}

	@Override
	public void encode(IoBuffer readBuffer) {

	}

	public abstract void encode(JSONObject root);

	/**
	 * Any exception from either step is caught and only a line goes to stderr, so a missing "mid"
	 * also skips the subclass parsing.
	 */
	public void encodeBody(JSONObject root) {
		try {
			encodeHead(root);

			encode(root);
		} catch (Exception e) {
			System.err.println("解析消息出错");
		}

	}

	public void encodeHead(JSONObject root) throws JSONException {
		this.messageId = root.getInt("mid");
	}

}
