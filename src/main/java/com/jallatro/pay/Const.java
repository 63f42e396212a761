/*
 * Holds the pay settings as plain fields: the game id and name, one switch per pay channel that is
 * true when that channel is turned off, and a debug flag.
 */
package com.jallatro.pay;

import java.io.Serializable;

/**
 * The pay configuration Payment.loadConfig reads from assets/xo.const.bin2 (serialized).
 */
public class Const implements Serializable {
    /**
     * GameId is the only public field and is read directly; the other fields have no setters in
     * this class, so they get their values only when the object is deserialized.
     */
    public String GameId;
    private String gameName;
    private boolean closeMM;
    private boolean closeCmcc;
    private boolean closeCT189;
    private boolean closeUnicomWo;
    private boolean closeAlipay;
    private boolean closeWeiXin;
    private boolean debug;

    public String getGameName() {
        return this.gameName;
    }

    public boolean isCloseMM() {
        return this.closeMM;
    }

    public boolean isCloseCmcc() {
        return this.closeCmcc;
    }

    public boolean isCloseCT189() {
        return this.closeCT189;
    }

    public boolean isCloseUnicomWo() {
        return this.closeUnicomWo;
    }

    public boolean isCloseAlipay() {
        return this.closeAlipay;
    }

    public boolean isCloseWeiXin() {
        return this.closeWeiXin;
    }

    public boolean isDebug() {
        return this.debug;
    }
}
