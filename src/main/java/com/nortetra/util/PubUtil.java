/*
 * Static helpers with no shared state: lenient number and JSON parsing, string replace and two
 * split routines, an MD5 hex digest, and Android lookups for network, SIM, device ids and package
 * versions. The parse helpers return a default instead of throwing. Several Android lookups have
 * no null checks, so a null context throws from them.
 */
package com.nortetra.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Vector;

import org.json.JSONObject;

public class PubUtil {
	
	/**
	 * Returns defaultValue as a float when str is null or unparsable.
	 */
	public static float parseFloat(String str, int defaultValue) {
		// The int default is widened to float; parseFloat("x", 3) prints the stack trace and
		// returns 3.0, and null input does the same.
		float result = defaultValue;
		try {
			result = Float.parseFloat(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static boolean IsHaveInternet(Context context) {
		boolean result = false;
		try {
			// Any exception, such as one from a null context, yields false.
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkinfo = connectivityManager
					.getActiveNetworkInfo();
			if (networkinfo != null && networkinfo.isConnected()) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}
	
	public static int parseInt(String value) {
		int result = 0;
		try {
			// Null, empty or out-of-range input such as "3000000000" all give 0.
			result = Integer.parseInt(value);
		} catch (Exception e) {
		}
		return result;
	}
	
	public static int parseInt(String value, int defaultValue) {
		int result = defaultValue;
		try {
			result = Integer.parseInt(value);
		} catch (Exception e) {
		}
		return result;
	}
	
	public static JSONObject parseJson(String value) {
		JSONObject result = null;
		try {
			// Null input returns null without parsing, and malformed JSON also returns null.
			result = value == null ? null : new JSONObject(value);
		} catch (Exception e) {
		}
		return result;
	}
	
	public static String replace(String srcStr, String searchStr, String sumStr) {
		String result = "";
		if (srcStr == null) {
			return result;
		}
		// Walks the matches left to right without overlap: replace("aXbXc", "X", "-") gives
		// "a-b-c", and null srcStr gives "".
		int startInx = 0;
		int endInx = srcStr.indexOf(searchStr, 0);
		int strLength = srcStr.length();
		while ((endInx >= 0) && (startInx < strLength)) {
			result = result + srcStr.substring(startInx, endInx) + sumStr;
			startInx = endInx + searchStr.length();
			endInx = srcStr.indexOf(searchStr, startInx);
		}
		// After a trailing match startInx equals the length, so "aX" gives "a-" with nothing more
		// appended.
		if (startInx < strLength) {
			result = result + srcStr.substring(startInx, strLength);
		}
		return result;
	}
	
	//查询SIM卡是否准备就绪
	public static boolean simCardReady(Context context) {
		boolean devReady = false;
		TelephonyManager telMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Only SIM_STATE_READY gives true; every other state gives false.
		int simState = telMgr.getSimState();
		switch (simState) {
		case TelephonyManager.SIM_STATE_READY: {
			devReady = true;
			break;
		}
		}
		return devReady;
	}
	
	public static void sleep(long time) {
		try {
			// An interrupt is printed and swallowed, so the call can return before the full time
			// has passed.
			Thread.sleep(time);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Appends non-empty pieces to the caller's vector. For "a,,b" split on "," it adds "a" and
	 * "b"; a leading or trailing separator adds nothing, and null or empty str leaves the vector
	 * untouched.
	 */
	public static void split(Vector vector, String str, String ch) {
		if (str == null || str.length() == 0) {
			return;
		}
		int chl = ch.length();
		int startInx = 0;
		for (int i = 0; i < str.length();) {
			i = str.indexOf(ch, startInx);
			if (i == -1) {
				String t = str.substring(startInx);
				if (t.length() > 0) {
					vector.addElement(t);
				}
				return;
			} else if (i > 0) {
				String t = str.substring(startInx, i);
				if (t.length() > 0) {
					vector.addElement(t);
				}
			}
			// Skips past the whole separator, so separators longer than one character work.
			startInx = i + chl;
		}
	}
	
	/**
	 * 此处是将并串为json形式
	 */
	public static JSONObject string2JSON(String str, String gapString) {
		JSONObject json = new JSONObject();
		try {
			// String.split treats gapString as a regex. Each piece uses the text before its first
			// "=" as the key and everything after that "=" as the value, so "a=1&b=x=y" split on
			// "&" gives a:"1", b:"x=y".
			String[] strArray = str.split(gapString);
			for (int i = 0; i < strArray.length; i++) {
				String dimStr[] = strArray[i].split("=");
				// A piece with no "=" throws here; the catch ends the loop but keeps the keys
				// already put.
				json.put(dimStr[0],
						strArray[i].substring(dimStr[0].length() + 1));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * 从输入流中取得字符串
	 */
	public static String convertStreamToString(InputStream is){
		// Decodes with the platform default charset and drops line breaks; the finally block
		// closes the stream even after a read error.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * md5
	 */
	public static String MD5(String str) {
		byte digit[];
		StringBuffer strBuf;
		MessageDigest messageDigest;
		try {
			// If MD5 is unavailable the result is "" rather than an exception.
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
		// Each char is cast to a byte, which keeps only its low 8 bits.
		char c[] = str.toCharArray();
		byte input[] = new byte[c.length];
		for (int i = 0; i < c.length; i++)
			input[i] = (byte) c[i];
		digit = messageDigest.digest(input);
		strBuf = new StringBuffer();
		for (int i = 0; i < digit.length; i++) {
			// Masking gives 0..255. Values below 16 get a leading "0" so every byte is two hex
			// digits; for example 0x0a becomes "0a", and the 16-byte digest becomes 32 characters.
			int k = digit[i] & 0xff;
			if (k < 16)
				strBuf.append("0");
			strBuf.append(Integer.toHexString(k));
		}
		return strBuf.toString();
	}
	
	public static Vector SplitIntoVector(String s, char breaker) {
		Vector Result = new Vector();
		// Null, empty, or a string that is just the breaker returns an empty vector.
		if ((s == null) || (s.equals("") == true)
				|| (s.equals("" + breaker) == true))
			return Result;
		int Pos = s.indexOf(breaker);
		int Last;
		if (Pos == -1)
			Result.addElement(s);
		else {
			Last = 0;
			int Len = s.length();
			// Unlike split, inner empty pieces are kept: "a,,b" gives "a", "" and "b". A missing
			// next breaker maps to the string end so the last piece is taken, while a trailing
			// breaker adds no empty piece.
			while (Last < Len) {
				Result.addElement(s.substring(Last, Pos));
				Last = Pos + 1;
				Pos = s.indexOf(breaker, Last);
				Pos = (Pos == -1) ? s.length() : Pos;
			}
		}
		return Result;
	}
	
	/**
	 * Instance method, unlike the rest. Returns "" only when context or manager is null; otherwise
	 * it returns getLine1Number's value.
	 */
	public String getNativePhoneNumber(Context context) {
		String nativePhoneNumber = "";
		if (context != null) {
			TelephonyManager mTelephonyMgr = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (mTelephonyMgr != null) {
				nativePhoneNumber = mTelephonyMgr.getLine1Number();
			}
		}
		return nativePhoneNumber;
	}

	// 移动为1
	// 联通为2
	// 电信为3
	public static int getPhoneNumberType(Context context) {
		// Same mapping as ClientUtil.getPhoneNumberType, but with no try block, so an exception
		// from a null context propagates instead of giving 0.
		int opType = 0;
		TelephonyManager am = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = am.getSimOperator();
		if (operator != null) {
			if ((operator.indexOf("46000") >= 0)
					|| (operator.indexOf("46002") >= 0)
					|| (operator.indexOf("46007") >= 0)) {
				opType = 1;
			} else if (operator.equals("46001")) {
				opType = 2;
			} else if (operator.equals("46003")) {
				opType = 3;
			}
		}
		return opType;
	}
	
	public static int getVserionCode(Context context) {
		PackageManager manager = context.getPackageManager();
		int code = 0;
		// Only NameNotFoundException is caught and gives 0; a null context throws on the line
		// above.
		try {
			PackageInfo info = manager.getPackageInfo(context.getPackageName(),
					0);
			code = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return code;
	}
	
	/**
	 * 获取IMEI编号
	 */
	public static String getImei1(Context context) {
		// No null checks: a null context throws, and getDeviceId's value is returned as is.
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getDeviceId();
	}
	
	/**
	 * 获取IMSI识别码
	 */
	public static String getImsi(Context context) {
		// Same shape as getImei1, but returns the subscriber id.
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		return telManager.getSubscriberId();
	}
	
	/**
	 * 获取指定包名的版本号，失败返回-1
	 * @param context
	 * @param packageName
	 */
	public static int getVersionCode(Context context, String packageName) {
		int versionCode = -1;
		// Any failure, including an unknown package or a null context, leaves -1.
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm
					.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
			versionCode = pi.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}
	
	/**
	 * 获取指定包名的版本名称，失败返回空串
	 * @param context
	 * @param packageName
	 */
	public static String getVersionName(Context context, String packageName) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm
					.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
			versionName = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * 获取SDK版本号
	 */
	public static int getVersionSDK() {
		return Build.VERSION.SDK_INT;
	}
	
	/**
	 * 获取系统版本号
	 */
	public static String getRelease() {
		return Build.VERSION.RELEASE;
	}
}
