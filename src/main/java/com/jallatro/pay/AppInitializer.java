package com.jallatro.pay;

import android.content.Context;

import com.jallatro.client.MessageManager;
import com.jallatro.client.ProperUtil;
import com.jallatro.pay.util.GetChannel;
import com.nortetra.GameClient;
import com.nortetra.util.ClientUtil;

/**
 * The app's start, run by MyApplication before Unity's scripts: the game client with the server
 * URL, the stats client with game id, channel and key, then the pay channel's warm-up. Settings
 * come from the assets (config.properties, xo.gameid); the system property server.url, when set,
 * replaces the asset's server URL.
 */
public class AppInitializer {
    /**
     * Created when the class loads. init has no guard, so each call runs every step again and
     * replaces both clients' settings.
     */
    private static AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The asset value is always read, because it is the default argument. A server.url system
        // property, when set, wins over it.
        String url = System.getProperty("server.url", ProperUtil.getPrope(context, "server.url"));
        GameClient.getInstance().init(url, context);
        MessageManager.getInstance().init(context, ClientUtil.getGameId(context), new GetChannel().GetChannelCode(context), ProperUtil.getPrope(context, "key"));
        // Runs last, after the game client and the stats client are both set up.
        PayChannel.warmUp();
    }
}
