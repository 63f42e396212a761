/*
 * A single shared instance passes a decoded GetGameConfigMessage to a handler supplied through
 * setDoAction. setDoAction must be called before doAction. doAction then forwards the message's
 * configName, version and url to IGetGameConfigDo.doGetGameConfig.
 */
package com.nortetra.tank.action;

import com.nortetra.action.AbstractAction;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.tank.doaction.IGetGameConfigDo;
import com.nortetra.tank.message.GetGameConfigMessage;

/**
 * 配置更新
 */
public class GetGameConfigMessageAction extends AbstractAction<GetGameConfigMessage> {

    /**
     * 单例
     */
    private static GetGameConfigMessageAction ourInstance = new GetGameConfigMessageAction();

    public static GetGameConfigMessageAction getInstance() {

        return ourInstance;
    }

    /**
     * The constructor is private, so ourInstance is the only instance.
     */
    private GetGameConfigMessageAction() {
    }

    //操作接口
    private IGetGameConfigDo doAction;

    /**
     * 真正接口实现的触发
     *
     * @param message
     * @throws com.nortetra.exception.NoInitDoActionException
     */
    @Override
    public void doAction(GetGameConfigMessage message) throws NoInitDoActionException {
        // With no handler set, the call fails with NoInitDoActionException naming
        // IGetGameConfigDo, instead of a NullPointerException.
        if (doAction == null) {
            throw new NoInitDoActionException(IGetGameConfigDo.class);
        }

        // The arguments are passed in the order name, version, url, and each is whatever encode
        // last read into the message.
        doAction.doGetGameConfig(message.getConfigName(), message.getVersion(), message.getUrl());
    }

    public IGetGameConfigDo getDoAction() {
        return doAction;
    }

    /**
     * Every caller shares the one instance, so this replaces the handler for all of them.
     */
    public void setDoAction(IGetGameConfigDo doAction) {
        this.doAction = doAction;
    }
}
