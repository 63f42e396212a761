/*
 * Applies a theme edit. When the state is 1 and GroupsManager is initialized, the theme's title
 * and content are replaced. The edit callback runs only when the message's user id equals the
 * logged-in user's id from GameClient. The manager update is therefore applied for edits by any
 * user, while the callback fires only for the client's own edits.
 */
package com.nortetra.action.grouptheme;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IEditorThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.grouptheme.EditorThemeMessage;

public class EditorThemeMessageAction extends AbstractAction<EditorThemeMessage> {
	/* 单例 */
	private static EditorThemeMessageAction action = new EditorThemeMessageAction();

	public static EditorThemeMessageAction getInstance() {
		return action;
	}

	private IEditorThemeDo editorThemeDoImpl;

	public void doAction(EditorThemeMessage message) throws NoInitDoActionException {
		if (editorThemeDoImpl == null) {
			// The callback is required even for messages from other users, for which it is not
			// invoked.
			throw new NoInitDoActionException(IEditorThemeDo.class);
		}
		// 无论该用户是否登陆，都需要修改内存数据
		int userId = message.getUserId();
		int themeId = message.getThemeId();
		String title = message.getTitle();
		String content = message.getContent();
		byte state = message.getState();
		if(state == 1 && GroupsManager.getInstance().isInit()) { // 编辑成功并且管理器已经初始化了
			GroupsManager.getInstance().updateTheme(themeId, title, content);
		}
		
		// 只有登陆用户才调用do逻辑
		if(userId == GameClient.getInstance().getUser().getId()) {
			editorThemeDoImpl.doEditorTheme(state);
		}
	}
	
	/* ----------------------------------------------------------------------
	 * setter
	 * ----------------------------------------------------------------------
	 */
	public void setEditorThemeDoImpl(IEditorThemeDo editorThemeDoImpl) {
		this.editorThemeDoImpl = editorThemeDoImpl;
	}
}
