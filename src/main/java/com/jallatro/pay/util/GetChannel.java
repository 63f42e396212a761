package com.jallatro.pay.util;

import android.content.Context;

import com.jallatro.client.ProperUtil;

public class GetChannel {
    /**
     * The channel setting of assets/config.properties; null when there is none.
     */
    public String GetChannelCode(Context context) {
        // AppInitializer.init passes this straight to the stats client as the channel, null
        // included.
        return ProperUtil.getPrope(context, "channel");
    }
}
