/*
 * Reads SIM and device details: the operator code comes from TelephonyManager, while the IMEI and
 * version code are read through ClientUtil.
 */
package com.jallatro.client;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.nortetra.util.ClientUtil;

/**
 * SIM卡信息
 */
public class SIMCardInfo {

	/**
	 * 运营商代码（MCC+MNC，如 46000）；取不到时为 ""
	 */
	public static String getCommunication(Context context) {
		String operator = null;
		// Any exception here, such as a null service, is swallowed and leaves operator null, so
		// the caller gets an empty string.
		try {
			operator = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		} catch (Exception e) {
		}
		return operator == null ? "" : operator;
	}

	public static String getIMEI(Context context) {
		return ClientUtil.getIMEI(context);
	}

	public static int getVserionCode(Context context) {
		return ClientUtil.getVserionCode(context);
	}
}
