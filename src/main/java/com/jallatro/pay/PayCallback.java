package com.jallatro.pay;

/**
 * The game's answer for one pay: Payment and the channels report each attempt here.
 */
public interface PayCallback {
    /**
     * @param slotId the slot the game passed to pay
     * @param resultCode 2 no channel, 3 too soon after the last pay; other codes come from the channel
     * @param resultMsg text for the player
     * @param time the answer's time in milliseconds, as text
     * @param orderId the channel's order, "null" when there is none
     */
    void payResult(int slotId, int resultCode, String resultMsg, String time, String orderId);
}
