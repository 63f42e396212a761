package com.nortetra.common;

/**
 * The arrays are indexed by the stored value: only 0 and 1 are valid, and any other value throws
 * ArrayIndexOutOfBoundsException.
 */
public class GameConstants {

	/**
	 * 群类型名称，按 Group.type 取
	 */
	public static final String[] GROUP_TYPE = { "普通群", "游戏群" };

	/**
	 * 群游戏主题名称，按 Group.gameTheme 取
	 */
	public static final String[] GROUP_GAME_THEME = { "无主题", "游戏主题" };
}
