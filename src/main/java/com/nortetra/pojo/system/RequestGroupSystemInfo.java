/*
 * System notice of type 3 that reads a request id and then a group id after the shared header,
 * with getters but no setters for either.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 请求加入群通知
 * 
 */
public class RequestGroupSystemInfo extends AbstractSystemInfo {
	private int requestId;
	private int groupId;

	public RequestGroupSystemInfo() {
		this.type = 3;
	}

	/**
	 * buffer处理
	 */
	@Override
	public void encode(IoBuffer buffer) {
		super.encode(buffer);
		requestId = buffer.getInt();
		groupId = buffer.getInt();
	}

	/**
	 * 获取组id
	 * 
	 * @return
	 */
	public int getGroupId() {
		return groupId;
	}

	/**
	 * 请求id
	 * 
	 * @return
	 */
	public int getRequestId() {
		return requestId;
	}

}
