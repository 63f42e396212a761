package com.nortetra.util;

import java.util.Date;

public class DateUtil {
	
	/**
	 * 长整型转Date
	 */
	public static Date longTDate(long millis){
		// millis counts milliseconds since the epoch, so 0 gives 1970-01-01T00:00:00Z.
		Date ret = new Date();
		ret.setTime(millis);
		return ret;
	}
}
