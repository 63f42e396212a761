package com.jallatro.pay.util;

import android.content.Context;

import com.nortetra.util.ClientUtil;
import com.nortetra.util.PubUtil;

/**
 * PubUtil (simCardReady, parseInt) with the pay names.
 */
public class PubUtils extends PubUtil {
    /**
     * Carrier type of the SIM, 1 for the first carrier (PubUtil.getPhoneNumberType).
     */
    public static int getIMSI(Context context) {
        return getPhoneNumberType(context);
    }

    /**
     * The app id of assets/xo.appid, as text.
     */
    public static String getAppID(Context context) {
        // The value becomes decimal text, for example 1234 gives "1234".
        return String.valueOf(ClientUtil.getAppId(context));
    }

    public static String toHexString(int value) {
        // Gives unsigned lowercase hex with no leading zeros: 255 gives "ff" and -1 gives
        // "ffffffff".
        return Integer.toHexString(value);
    }
}
