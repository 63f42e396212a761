package com.nortetra.doAction.user;

/**
 * 发表心情回调
 */
public interface IPostMoodDo {

	/**
	 * @param userId 用户ID
	 * @param mood 心情
	 */
	void doPostMood(int userId, String mood);
}
