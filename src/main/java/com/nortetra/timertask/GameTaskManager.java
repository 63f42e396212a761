/*
 * Lazily created singleton that owns one Timer. run starts a HeartBeatTask on it once, and quit
 * cancels it so a later run can start a fresh one.
 */
package com.nortetra.timertask;

import java.util.Timer;

public class GameTaskManager {

	private static GameTaskManager instance = null;
	private Timer timer = null;
	
	public static GameTaskManager getInstance(){
		if(instance == null){
			instance = new GameTaskManager();
		}
		return instance;
	}
	
	/**
	 * 退出
	 */
	public void quit(){
		if(timer!=null){
			timer.cancel();
			timer = null;
		}
	}
	
	/**
	 * 启动
	 */
	public void run(){
		if(timer==null){
			timer = new Timer();
			// The first run comes after 5 s, then one every 10 s.
			timer.schedule(new HeartBeatTask(),5*1000,10*1000);
		}
	}
}
