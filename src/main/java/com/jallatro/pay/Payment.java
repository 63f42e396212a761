/*
 * Single shared payment coordinator. The first getInstance call builds it: it writes preferences,
 * decodes the Const config from an asset, reads the SIM state, posts PaymentInitTask to install
 * the Ct189Payment channel and looks up the channel code. Later calls return the same object and
 * ignore their arguments. pay refuses with code 2 while no channel exists, and with code 3 when it
 * is called again within an interval of the last accepted payment. Otherwise it shows a
 * non-cancellable progress dialog and forwards the call to the channel.
 */
package com.jallatro.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.jallatro.pay.ct189.Ct189Payment;
import com.jallatro.pay.prefs.PrefsWriter;
import com.jallatro.pay.util.GetChannel;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.pay.util.update.UpdateGame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.ObjectInputStream;

public class Payment {
    private static String appId = null;
    static boolean closeCmcc = false;
    private static boolean debug = true;
    private static String sdkVersion = "2.0.4";
    private static String userId = null;
    /**
     * Repeating key for the byte-wise decode in loadConfig.
     */
    private static final byte[] xorKey = "=+@j.&6^)(0-=+6^)@".getBytes();
    private static final String LOG_TAG = "XOPayment";
    public static String channelCode = "";
    public static int paySlotF = -1;
    public static int paySlotG = -1;
    public static int paySlotH = -1;
    /**
     * Set to 0 by getSupportBuy.
     */
    public static int imsiState = -1;
    public static int paySlotJ = -1;
    public static int paySlotK = -1;
    /**
     * Result of PubUtils.getIMSI. The value 1 skips both interval checks in pay.
     */
    int imsiType = 0;
    boolean simCardReady = true;

    private ProgressDialog progressDialog;
    private PayChannel payChannel = null;
    Activity activity = null;

    /**
     * Time of the last accepted payment or of updatePayTimes. It starts at 0, so the first pay
     * passes both interval checks.
     */
    private long lastPayTime = 0;

    // Minimum gap between two payments for the same product
    private long samePayInterval = 1000;

    /**
     * Refusal text for the same-product check; only setPayTimeInterval30s updates it along with
     * the interval.
     */
    private String samePayIntervalText = "1秒";
    private String lastProductId = "";

    private int lastPayCat = 0;

    // Minimum gap between two payments for different products
    private long otherPayInterval = 1000;

    private String otherPayIntervalText = "1秒";

    public static Payment instance = null;

    public static Const config = null;

    private Payment() {
    }

    /**
     * A call counts as the same payment only when both productId and payCat match the last
     * accepted one. For example, with both intervals at 1000 ms, a second call 400 ms later is
     * refused whichever product it names, but a call 1200 ms later is accepted.
     */
    public void pay(int slot, int payCat, String productId, String payUrl, PayCallback cb) {
        // A missing user id schedules UserIdCheckTask on the UI thread but does not stop this
        // payment.
        if (getUserid() == null) {
            try {
                this.activity.runOnUiThread(new UserIdCheckTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long ti = System.currentTimeMillis();
        if (this.payChannel == null) {
            // A pay call made before the posted PaymentInitTask has run ends here, because only
            // initCt189 sets payChannel.
            cb.payResult(slot, 2, "计费对象获取失败！", new StringBuilder().append(System.currentTimeMillis()).toString(), "null");
        } else if (this.imsiType != 1 && this.lastProductId.equals(productId) && this.lastPayCat == payCat && ti - this.lastPayTime < this.samePayInterval) {
            cb.payResult(slot, 3, "计费失败,时间间隔小于" + this.samePayIntervalText + "！", new StringBuilder().append(System.currentTimeMillis()).toString(), "null");
        } else if (this.imsiType != 1 && (!this.lastProductId.equals(productId) || this.lastPayCat != payCat) && ti - this.lastPayTime < this.otherPayInterval) {
            cb.payResult(slot, 3, "计费失败,时间间隔小于" + this.otherPayIntervalText + "！", new StringBuilder().append(System.currentTimeMillis()).toString(), "null");
        } else {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this.activity);
            }
            this.progressDialog.setTitle("等待");
            this.progressDialog.setMessage("正在支付...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            String payCode;
            // An empty payUrl uses the app id read during loadConfig. When getIMSI returns 1,
            // payUrl is parsed as a number and sent in hex. Otherwise payUrl is passed as it is.
            // payUrl must not be null.
            if (payUrl.equals("")) {
                payCode = appId;
            } else if (PubUtils.getIMSI(this.activity) == 1) {
                payCode = PubUtils.toHexString(PubUtils.parseInt(payUrl));
            } else {
                payCode = payUrl;
            }
            // These are recorded before the channel call, so the interval starts even if the
            // channel then fails.
            this.lastProductId = productId;
            this.lastPayCat = payCat;
            this.lastPayTime = ti;
            this.payChannel.pay(slot, payCat, productId, payCode, appId, cb);
        }
    }

    public void getSupportBuy() {
        imsiState = 0;
        new UpdateGame(this.activity);
    }

    /**
     * Reads the whole asset, XORs each byte with xorKey and deserializes the result into the
     * static config. Any error is printed and leaves appId null and config unchanged.
     */
    private void loadConfig() {
        int keyIndex = 0;
        try {
            int len = xorKey.length;
            byte[] b = new byte[1024];
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataInputStream is = new DataInputStream(instance.activity.getAssets().open("xo.const.bin2"));
            while (true) {
                int n = is.read(b);
                if (n != -1) {
                    // The config asset is XOR-encoded with xorKey
                    for (int i = 0; i < n; i++) {
                        b[i] ^= xorKey[keyIndex];
                        // keyIndex carries across chunks, so the key position follows the file
                        // offset: with a key of length L, file byte n uses key byte n mod L.
                        keyIndex++;
                        if (keyIndex == len) {
                            keyIndex = 0;
                        }
                        bo.write(b[i]);
                    }
                } else {
                    is.close();
                    ByteArrayInputStream ba = new ByteArrayInputStream(bo.toByteArray());
                    ObjectInputStream ois = new ObjectInputStream(ba);
                    config = (Const) ois.readObject();
                    bo.close();
                    ois.close();
                    appId = PubUtils.getAppID(this.activity);
                    System.out.println("XOPaymentconfig init getGameName:" + config.getGameName());
                    System.out.println("XOPaymentconfig init getAppid:" + appId);
                    config.isCloseMM();
                    closeCmcc = config.isCloseCmcc();
                    config.isCloseCT189();
                    config.isCloseUnicomWo();
                    config.isCloseAlipay();
                    config.isCloseWeiXin();
                    // The debug flag from the config replaces the default of true.
                    debug = config.isDebug();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initCt189() {
        // The shared instance is passed, so the channel updates the same Payment that pay reads.
        this.payChannel = new Ct189Payment(this.activity, instance);
    }

    private void initPayState() {
        this.imsiType = PubUtils.getIMSI(this.activity);
        this.simCardReady = PubUtils.simCardReady(this.activity);
        // The task is posted to this thread's Handler, so the channel is created after getInstance
        // returns, not during it. new Handler() needs a Looper on the calling thread.
        new Handler().post(new PaymentInitTask(this));
        getSupportBuy();
    }

    private void showProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.activity);
        }
        this.progressDialog.setTitle("等待");
        this.progressDialog.setMessage("正在支付...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.payChannel == null) {
        }
    }

    public static String getAppid() {
        return appId;
    }

    /**
     * Needs loadConfig to have succeeded, because config is null otherwise.
     */
    public static String getGameID() {
        return config.GameId;
    }

    public static String getUserid() {
        return userId;
    }

    public static void setUerId(String userId2) {
        userId = userId2;
    }

    public void closeProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Dropping the reference makes the next pay build a new dialog.
        this.progressDialog = null;
    }

    public static void setCloseAlipay(boolean isClose) {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Only the first call's activity is kept, and type is not read. An exception in any setup step
     * is printed and the instance is still returned, possibly without config, channel or channel
     * code.
     */
    public static Payment getInstance(Activity mActivity, int type) {
        if (instance == null) {
            System.out.println("XOPaymentnull instance...version:" + sdkVersion);
            instance = new Payment();
            instance.activity = mActivity;
            try {
                PrefsWriter.writeSP(instance.activity);
                instance.loadConfig();
                instance.initPayState();
                channelCode = new GetChannel().GetChannelCode(mActivity);
            } catch (Exception e) {
                System.out.println("XOPaymentconfig init error");
                e.printStackTrace();
            }
        }
        return instance;
    }

    /**
     * Sets the same-product interval, whatever value is passed, and its refusal text in whole
     * seconds.
     */
    public void setPayTimeInterval30s(long size) {
        this.samePayInterval = size;
        // Integer division gives whole seconds; for example, 30000 ms gives "30秒" and 1500 ms
        // gives "1秒".
        this.samePayIntervalText = size / 1000 + "秒";
    }

    /**
     * Called from PayChannel.recordPayTime, which moves the start of the interval checks in pay.
     */
    public void updatePayTimes(long ti) {
        this.lastPayTime = ti;
    }
}
