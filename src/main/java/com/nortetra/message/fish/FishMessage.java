/*
 * Carries one fishing exchange. The setters fill type, giftInfo, gift and proofNum; decode copies
 * those four into the args map as boxed ints or a string; encode then parses the reply from an
 * IoBuffer. The first reply byte selects the reply layout and replaces the type set earlier, so
 * getType returns the reply's value once encode has run.
 */
package com.nortetra.message.fish;

import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.fish.FishGift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 捕鱼
 */
public class FishMessage extends AbstractMessage {

    private int type;

    private String giftInfo = "";

    private int gift;

    private int proofNum;

    /**
     * encode appends to this list and never clears it, so parsing a second reply into the same
     * instance keeps the first reply's gifts.
     */
    private List<FishGift> giftList = new ArrayList<FishGift>();

    private String msg;

    private int state;

    public FishMessage() {
        super(0x40);
    }

    @Override
    public void decode(Map<String, Object> args) {
        args.put("type", this.type);
        args.put("giftInfo", this.giftInfo);
        args.put("gift", this.gift);
        args.put("proofNum", this.proofNum);

    }

    @Override
    public void encode(IoBuffer in) {
        this.type = in.getByte();
        if (this.type == 1) {
            // The count is a signed byte, so a wire value of 200 reads as -56 and the loop adds no
            // gifts.
            byte count = in.getByte();
            for (int i = 0; i < count; i++) {
                FishGift gift = new FishGift();
                gift.init(in);
                this.giftList.add(gift);
            }
        } else if (this.type == 2) {
            this.state = in.getByte();
            if (this.state == 0) {
                this.msg = in.getString();
            }
        } else if (this.type == 3) {
            this.state = in.getByte();
        }
    }


    public List<FishGift> getGiftList() {
        return giftList;
    }

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public void setGiftInfo(String giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setProofNum(int proofNum) {
        this.proofNum = proofNum;
    }

    public void setType(int type) {
        this.type = type;
    }

}
