/*
 * Stores and reads typed values in a SharedPreferences file named by the subclass, opened in
 * private mode from the GameClient context. The context is checked once, in the constructor. If it
 * is null, isWork stays false, every getter returns a fixed fallback (false, 0, 0L or "") instead
 * of the caller's default, and every putValue does nothing. One editor is made up front and
 * reused, and each putValue commits straight away, once per key.
 */
package com.nortetra.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortetra.GameClient;

/**
 * 轻量级数据库
 */
public abstract class AbstractShare {

	private SharedPreferences db;
	private SharedPreferences.Editor editor;
	/**
	 * Set only in the constructor, so an instance built without a context stays inactive even if
	 * one appears later.
	 */
	public boolean isWork;

	public AbstractShare(String dbName) {
		if (GameClient.getInstance().getContext() == null) {
			isWork = false;
			System.err.println("初始化context异常");
		} else {
			db = GameClient.getInstance().getContext()
					.getSharedPreferences(dbName, Context.MODE_PRIVATE);
			editor = db.edit();
			isWork = true;
		}
	}

	public boolean getBooleanValue(String key, boolean defValue) {
		if (!isWork) {
			return false;
		}
		return db.getBoolean(key, defValue);
	}

	public int getIntValue(String key) {
		if (!isWork) {
			return 0;
		}
		return db.getInt(key, 0);
	}

	public int getIntValue(String key, int defValue) {
		if (!isWork) {
			return 0;
		}
		return db.getInt(key, defValue);
	}

	public Long getLongValue(String key, Long defValue) {
		if (!isWork) {
			return 0L;
		}
		return db.getLong(key, defValue);
	}

	public String getStringValue(String key, String defValue) {
		if (!isWork) {
			return "";
		}
		return db.getString(key, defValue);
	}

	public void putValue(String key, int value) {
		if (isWork) {
			editor.putInt(key, value);
			editor.commit();
		}
	}

	public void putValue(String key, Long value) {
		if (isWork) {
			editor.putLong(key, value);
			editor.commit();
		}
	}


	public void putValue(String key, String value) {
		if (isWork) {
			editor.putString(key, value);
			editor.commit();
		}
	}

	public void putValue(String key, boolean value) {
		if (isWork) {
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

}
