/*
 * Forwards a network error message id to an INetworkErrorDo callback. Unlike the other handlers it
 * extends no base class, takes a raw int, and exposes the callback field publicly as well as
 * through its setter.
 */
package com.nortetra.action.system;

import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.exception.NoInitDoActionException;

public class NetworkErrorMessageAction {
    public static NetworkErrorMessageAction getInstance(){
        return action;
    }
    /**
     * Although it is declared after getInstance, this field is set when the class loads, so
     * getInstance never returns null.
     */
    private static NetworkErrorMessageAction action = new NetworkErrorMessageAction();
    public void doAction(int messageId) throws NoInitDoActionException {
        if(this.iNetworkErrorDoImpl == null){
            throw new NoInitDoActionException(INetworkErrorDo.class);
        }else{
            iNetworkErrorDoImpl.doNetworkError(messageId);
        }
    }
    public INetworkErrorDo iNetworkErrorDoImpl;
    public void setiNetworkErrorDoImpl(INetworkErrorDo iNetworkErrorDoImpl) {
        this.iNetworkErrorDoImpl = iNetworkErrorDoImpl;
    }
}
