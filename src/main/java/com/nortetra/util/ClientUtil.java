/*
 * Reads device and app facts through an Android Context: device id, model, line number, SIM
 * operator class, own version code, connection state, and two integer ids read from bundled asset
 * files. Every method is static and no state is shared. Several methods catch exceptions or check
 * for null and return a fallback such as 0, "" or "1" instead of failing.
 */
package com.nortetra.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ClientUtil {

	private static String defaultIMEI() {
		return "1";
	}

	public static int getAppId(Context context) {
		// openFile returns "" when the asset is missing or unreadable, and that is what gets
		// parsed.
		return Utils.parseInt(openFile(context,"xo.appid"));
	}

	public static int getGameId(Context context) {
		return Utils.parseInt(openFile(context,"xo.gameid"));
	}

	/**
	 * 获取IMEI
	 */
	public static String getIMEI(Context context) {
		// A null context and a null device id both fall back to defaultIMEI's "1", so the method
		// never returns null.
		String imei = context == null ? defaultIMEI()
				: ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (imei == null)
			imei = defaultIMEI();
		return imei;
	}

	/**
	 * 获取手机型号
	 */
	public static String getModel() {
		String model = "";
		try {
			model = Build.MODEL;
		} catch (Exception e) {
		}
		return model;
	}

	/**
	 * 获取本机号码
	 */
	public static String getPhoneNumber(Context context) {
		String phoneNumber = "";
		if (context != null) {
			TelephonyManager mTelephonyMgr = (TelephonyManager) 
					context.getSystemService(Context.TELEPHONY_SERVICE);
			if (mTelephonyMgr != null) {
				// getLine1Number may return null, so the initial "" is only guaranteed when the
				// context or manager is null.
				phoneNumber = mTelephonyMgr.getLine1Number();
			}
		}
		return phoneNumber;
	}

	/**
	 * 获取运营商.
	 * 移动为1
	 * 联通为2
	 * 电信为3
	 */
	public static int getPhoneNumberType(Context context) {
		int opType = 0;
		// Any exception, such as one from a null context, leaves the result at 0.
		try {
			TelephonyManager am = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String operator = am.getSimOperator();
			// The first three codes match anywhere inside the operator string through indexOf,
			// while the last two must equal it exactly; anything else stays 0.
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
		} catch (Exception e) {
		}
		return opType;
	}

	/**
	 * 获取版本号
	 */
	public static int getVserionCode(Context context) {
		int result;
		try {
			// Looks up this app's own package; any failure gives 0.
			result = context.getPackageManager().getPackageInfo(context
					.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			result = 0;
		}
		return result;
	}

	/**
	 * 网络是否已连接
	 */
	public static boolean isNetworkOk(Context context) {
		boolean result = false;
		if (context != null) {
			NetworkInfo info = ((ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE))
					.getActiveNetworkInfo();
			if (info != null)
				result = info.isConnected();
		}
		return result;
	}

	/**
	 * 打开文件
	 */
	private static String openFile(Context context,String filePath){
		String ret = "";
		// Try-with-resources closes the asset stream; any error, including a missing asset,
		// returns "".
		try(InputStream inStream =
				context.getResources().getAssets().open(filePath)){
			InputStreamReader inputreader = new InputStreamReader(inStream,"gbk");
			BufferedReader buffreader = new BufferedReader(inputreader);
			String line = "";
			StringBuffer sbuffer = new StringBuffer();
			// readLine strips line breaks, so an asset holding "12\n" yields "12".
			while((line = buffreader.readLine())!=null){
				sbuffer.append(line);
			}
			ret = sbuffer.toString();
		}catch(Exception e){}
		return ret;
	}
}
