/*
 * Plain system notice of type 0 that carries only the shared header of type, content and send
 * date.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 默认系统消息:通用系统消息
 * 
 */
public class DefaultSystemInfo extends AbstractSystemInfo {

	public DefaultSystemInfo() {
		this.type = 0;
	}

	/**
	 * buffer 处理.buffer处理父类有实现
	 */
	@Override
	public void encode(IoBuffer buffer) {
		super.encode(buffer);
	}
}
