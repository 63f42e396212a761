/*
 * JSON message with id 104 that puts no request parameters and prints the received JSON object to
 * standard output.
 */
package com.nortetra.message.json;

import java.util.Map;

import org.json.JSONObject;

public class TextJsonMessage extends AbstractJsonMessage {

	public TextJsonMessage() {
		super(104);
	}

	@Override
	public void decode(Map<String, Object> param) {

	}

	public void encode(JSONObject root) {
		System.out.println(root.toString());
	}

}
