/*
 * Loads the game info list from a message into the GameInfoManager singleton. It needs no handler
 * to be set, so doAction declares no NoInitDoActionException.
 */
package com.nortetra.action.apk;

import com.nortetra.action.AbstractAction;
import com.nortetra.manager.GameInfoManager;
import com.nortetra.message.apk.GameInfoMessage;

public class GameInfoMessageAction extends AbstractAction<GameInfoMessage> {

	private static GameInfoMessageAction action = new GameInfoMessageAction();
	public static GameInfoMessageAction getInstance(){
		return action;
	}
	@Override
	public void doAction(GameInfoMessage message) {
		GameInfoManager.getInstance().initGameInfo(message.getGameinfoList());

	}

}
