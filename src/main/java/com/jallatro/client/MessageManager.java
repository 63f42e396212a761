/*
 * Keeps one shared instance that records app events locally and builds the JSON requests handed to
 * HttpClientManager. The public init reads carrier, device id and version through SIMCardInfo,
 * sets both promotion endpoints and the event whitelist, then passes everything to the private
 * init, which stores it in fields. Every later method reads those fields, so init has to run
 * first. Each postMsg overload joins its arguments with '^' and passes the text to LogDB with a
 * 1/0 whitelist flag. sendMsg, sendTGMsg and getTgGameListMsg each wrap a JSON object in a map
 * under the single key "params".
 */
package com.jallatro.client;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MessageManager implements IMessageManager {
    /**
     * Created when the class loads, so getInstance never returns null; the private constructor
     * keeps this the only instance.
     */
    private static MessageManager action = new MessageManager();
    /**
     * Stays null until the public init runs, so validEvent, and with it every postMsg, needs init
     * first.
     */
    private static List<String> eventlist = null;
    private static Random random = new Random();
    public static String URL = "";
    public static String TGURL = "http://192.168.1.14:8090/app/rs/baseData/getGameList";
    public static String SENDTGURL = "http://192.168.1.14:8090/app/rs/baseData/saveUserdownload";
    private int gameId = 0;
    private String channelId;
    private String versionCode;
    private String macId = "";
    public String payflag;
    public String spcode;
    private String key;
    private Context context;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return action;
    }

    /**
     * Returns 0 and stores nothing when context is null; otherwise it overwrites every field and
     * the static URL and returns 1, so a second call replaces the earlier values.
     */
    private int init(Context context, int gameId, String versionCode, String channelId, String macId, String reqUrl, String payflag, String spcode, String key) {
        if (context == null) {
            return 0;
        }
        this.context = context;
        this.gameId = gameId;
        this.versionCode = versionCode;
        this.channelId = channelId;
        this.macId = macId;
        URL = reqUrl;
        this.payflag = payflag;
        this.spcode = spcode;
        this.key = key;
        return 1;
    }

    /**
     * Gives 1 only for a type in the whitelist, such as "tuichu", and 0 for any other type.
     */
    private int validEvent(String msgType) {
        return eventlist.contains(msgType) ? 1 : 0;
    }

    public Context getContext() {
        return this.context;
    }

    @Override // com.jallatro.client.IMessageManager
    public void getTgGameListMsg() {
        // Only the channel and game ids are sent; gameId stays a number in the JSON.
        Map<String, Object> in = new HashMap<>();
        in.put("channelId", this.channelId);
        in.put("gameId", this.gameId);
        JSONObject json = new JSONObject(in);
        Map<String, Object> req = new HashMap<>();
        req.put("params", json.toString());
        HttpClientManager.getInstance().initTgMsg(req);
    }

    public int init(Context context, int gameId, String channelId, String key) {
        String spcode = SIMCardInfo.getCommunication(context);
        String macId = SIMCardInfo.getIMEI(context);
        // The version code is turned into text to match the String field.
        String versionCode = String.valueOf(SIMCardInfo.getVserionCode(context));
        // The literal is never empty, so this test always passes and TGURL is always replaced; the
        // same holds for SENDTGURL below.
        if (!"http://stats.example:8080/app/rs/baseData/getGameList".equals("")) {
            TGURL = "http://stats.example:8080/app/rs/baseData/getGameList";
        }
        if (!"http://stats.example:8080/app/rs/baseData/saveUserdownload".equals("")) {
            SENDTGURL = "http://stats.example:8080/app/rs/baseData/saveUserdownload";
        }
        // The caret is a regex metacharacter and is escaped, so the split gives a fixed
        // three-entry list.
        eventlist = Arrays.asList("login_1^tuichu^login_2".split("\\^"));
        // The instance's current gameId is passed along, and payflag is fixed to "1" here.
        return init(context, gameId, versionCode, channelId, macId, "http://stats.example:8080/app/rs/baseData/postMethod", "1", spcode, key);
    }

    @Override // com.jallatro.client.IMessageManager
    public void postMsg(String msgType) {
        int is_valid = validEvent(msgType);
        // An empty money part and a "0" flag fill the missing fields, so every overload yields at
        // least three parts; for example, "login_1" logs "^^0" with flag 1.
        LogDB.getInstance().logAction(msgType, "" + "^" + "" + "^" + "0", is_valid);
    }

    @Override // com.jallatro.client.IMessageManager
    public void postMsg(String msgType, String msgStr) {
        int is_valid = validEvent(msgType);
        // A null msgStr is logged as the text "null" rather than throwing.
        LogDB.getInstance().logAction(msgType, msgStr + "^" + "" + "^" + "0", is_valid);
    }

    @Override // com.jallatro.client.IMessageManager
    public void postMsg(String msgType, String msgStr, String tMoney) {
        int is_valid = validEvent(msgType);
        // The flag part is fixed at "0" in this overload.
        LogDB.getInstance().logAction(msgType, msgStr + "^" + tMoney + "^" + "0", is_valid);
    }

    @Override // com.jallatro.client.IMessageManager
    public void postMsg(String msgType, String msgStr, String tMoney, String payflag) {
        // A null or blank payflag becomes "0"; for example, ("x", "a", "5", " ") logs "a^5^0".
        if (payflag == null || payflag.trim().equals("")) {
            payflag = "0";
        }
        int is_valid = validEvent(msgType);
        LogDB.getInstance().logAction(msgType, msgStr + "^" + tMoney + "^" + payflag, is_valid);
    }

    @Override // com.jallatro.client.IMessageManager
    public void postMsg(String msgType, String msgStr, String tMoney, String payflag, String spCode) {
        if (payflag == null || payflag.trim().equals("")) {
            payflag = "0";
        }
        int is_valid = validEvent(msgType);
        // This overload adds a fourth '^' part, so its lines have one more field than the others.
        LogDB.getInstance().logAction(msgType, msgStr + "^" + tMoney + "^" + payflag + "^" + spCode, is_valid);
    }

    public void sendMsg(String logs) {
        Map<String, Object> in = new HashMap<>();
        in.put("v", this.versionCode);
        in.put("c", this.channelId);
        in.put("g", this.gameId);
        in.put("mac", this.macId);
        in.put("pay", this.payflag);
        in.put("lg", logs);
        in.put("spcode", this.spcode);
        in.put("k", this.key);
        // Brand and model are joined by an underscore.
        in.put("model", Build.BRAND + "_" + Build.MODEL);
        JSONObject json = new JSONObject(in);
        Map<String, Object> req = new HashMap<>();
        req.put("params", json.toString());
        HttpClientManager.getInstance().sendMsg(req);
    }

    @Override // com.jallatro.client.IMessageManager
    public void sendTGMsg(String adid, String state, String sms, String url) {
        Map<String, Object> in = new HashMap<>();
        // A null or empty state is sent as "0".
        if (state == null || state.equals("")) {
            state = "0";
        }
        in.put("channelId", this.channelId);
        in.put("gameId", this.gameId);
        in.put("vcode", this.versionCode);
        in.put("mac", this.macId);
        in.put("adid", adid);
        in.put("dvflag", state);
        in.put("durl", url);
        JSONObject json = new JSONObject(in);
        Map<String, Object> req = new HashMap<>();
        // An empty sms sends only the JSON, and any other sms is appended after '#'. sms must not
        // be null.
        req.put("params", sms.equals("") ? json.toString() : json.toString() + "#" + sms);
        HttpClientManager.getInstance().sendTgmsg(req);
    }
}
