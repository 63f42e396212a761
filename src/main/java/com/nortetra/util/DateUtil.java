package com.nortetra.util;

import java.util.Date;

public class DateUtil {
	
	/**
	 * 长整型转Date
	 */
	public static Date longTDate(long length){
		// length is milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z.
		Date ret = new Date();
		ret.setTime(length);
		return ret;
	}
}
