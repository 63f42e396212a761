package com.nortetra.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

	/**
	 * 精确到秒的日期格式，两个方向共用
	 */
	private static final String EXACT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Gives 0 for null or unparsable input, as PubUtil.parseInt does.
	 */
	public static int parseInt(String value) {
		return PubUtil.parseInt(value);
	}

	/**
	 * 日期转字符串, e.g. "2015-03-01 08:05:09".
	 */
	public static String dateToExactString(Date date) {
		// A new SimpleDateFormat per call, because the class is not thread-safe and a shared one
		// can garble concurrent results.
		return new SimpleDateFormat(EXACT_FORMAT).format(date);
	}

	/**
	 * 字符串转日期, the format dateToExactString writes; null or unparsable text gives null.
	 */
	public static Date getExactDate(String date) {
		try {
			// Parsing is lenient by default, so "2015-13-01 00:00:00" rolls over to 2016-01-01
			// instead of failing.
			return new SimpleDateFormat(EXACT_FORMAT).parse(date);
		} catch (Exception e) {
			return null;
		}
	}
}
