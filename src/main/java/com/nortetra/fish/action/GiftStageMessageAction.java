/*
 * Hands each received GiftStageMessage to one shared instance, which passes its isOk flag and msg
 * string to the IGiftStageDo set through setGiftStageDoImpl. Until that setter is called, doAction
 * throws NoInitDoActionException naming IGiftStageDo instead of dropping the message.
 */
package com.nortetra.fish.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftStageMessage;

/**
 * 领取奖励action，收到的message为领取结果
 */
public class GiftStageMessageAction extends AbstractAction<GiftStageMessage> {

    private IGiftStageDo iGiftStageDo;

    private static GiftStageMessageAction action = new GiftStageMessageAction();

    public static GiftStageMessageAction getInstance() {
        return action;
    }

    public void setGiftStageDoImpl(IGiftStageDo iGiftStageDo) {
        this.iGiftStageDo = iGiftStageDo;
    }

    @Override
    public void doAction(GiftStageMessage message) throws NoInitDoActionException {
        if (null == iGiftStageDo) {
            throw new NoInitDoActionException(IGiftStageDo.class);
        }
        iGiftStageDo.doGiftStage(message.isOk(), message.getMsg());
    }
}
