/*
 * Static helpers for Android activities: title bar and fullscreen window flags, starting and
 * finishing activities, an Ok/Cancel alert dialog, and toast tips. The only shared state is
 * mToast, which showTips reuses so that a new tip cancels the one still showing.
 * showErrorHttpRequest parses a JSON reply and sends a status of -1 on to showTips. Window feature
 * requests here have to run before the activity sets its content view.
 */
package com.nortetra.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public class WindowHelper {

	/**
	 * Holds the last toast so the next showTips call can cancel it first, so only one tip shows at
	 * a time.
	 */
	private static Toast mToast;
	
	/**
	 * 设置全屏
	 */
	public static class FullScreen{
		/**
		 * 设置窗口样式
		 * @param activity
		 */
		public static void ini(Activity activity){
			// Only removes the title bar; the fullscreen flag is added separately by enable.
			removeWindowTitle(activity);
		}
		/**
		 * 去掉标题栏
		 * @param activity
		 */
		public static void removeWindowTitle(Activity activity){
			// requestWindowFeature must run before setContentView, otherwise Android throws.
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		/**
		 * 取消全屏
		 */
		public static void disabled(Activity activity){
			// Clears and adds the flag on the live window, so these two can run after the content
			// is set.
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		public static void enable(Activity activity){
			activity.getWindow().addFlags(WindowManager.LayoutParams. FLAG_FULLSCREEN);
		}
		public static void capture(){
		}
	}
	
	public static void activityFinshAnimation(Activity fromActivity,int enterAnim,int exitAnim){
    	fromActivity.finish();
	}

	/**
	 * 去掉标题栏，强制非全屏显示
	 */
	public static void activityTitileRemoveNoFullscreen(Activity fromActivity) {   
		fromActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);        
		// FLAG_FORCE_NOT_FULLSCREEN forces the status bar to show even if FLAG_FULLSCREEN is set
		// elsewhere.
		fromActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);   
	}

	/**
	 * 去掉标题栏，并全屏显示
	 */
	public static void activityTitleRemoveFullscreen(Activity fromActivity) {   
		fromActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);        
		// With the same value as flag and mask, setFlags sets only this bit and leaves the other
		// window flags unchanged.
		fromActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	}

	/**
	 * 显示标题栏左侧图标，强制非全屏显示
	 */
	public static void activityTitleShowNoFullscreen(Activity fromActivity) {   
		// Only requests the left icon slot; no icon is set here.
		fromActivity.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		fromActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);   
	}

	public static void enterNextActivity(Activity fromActivity,Intent intent){
		fromActivity.startActivity(intent);
	}

	/**
	 * 进入下一个Activity
	 * @param fromActivity
	 * @param intent
	 * @param removeFromStackActivity
	 */
	public static void enterNextActivityBack(Activity fromActivity,Intent intent,boolean removeFromStackActivity){
		// Starts the next activity before finishing this one; with removeFromStackActivity true,
		// Back will not return here.
		fromActivity.startActivity(intent);
		if(removeFromStackActivity){
			fromActivity.finish();
		}
	}

	/**
	 * 进入下一个Activity带返回值
	 * @param fromActivity
	 * @param intent
	 * @param requestCode
	 */
	public static void enterNextActivityForResult(Activity fromActivity,Intent intent,int requestCode){
		fromActivity.startActivityForResult(intent, requestCode);
	}

	public static void enterNextActivityResult(Activity fromActivity,Intent intent,int requestCode){
		// Same as enterNextActivityForResult. The result arrives in fromActivity's
		// onActivityResult tagged with requestCode.
		fromActivity.startActivityForResult(intent, requestCode);
	}

	//===========================================================
	//退出各种窗体处理
	//===========================================================
	public static void exitActivity(Activity fromActivity){
		// Defaults to finishing the activity.
		exitActivity(fromActivity,true);
	}
	/**
	 * 返回上一页
	 * @param fromActivity
	 * @param removeCurrentActivity true代表移除当前页，false代表不移除
	 */
	public static void exitActivity(Activity fromActivity,boolean removeCurrentActivity){
		// With false the call does nothing.
		if(removeCurrentActivity){
			fromActivity.finish();
		}
	}
	//=================================================================
	//进入下一个页面
	//=================================================================
	public static void showActivity(Activity fromActivity,Class<?> activityClass,Boolean removeFromStackActivity){
		showActivity(fromActivity, activityClass, removeFromStackActivity,0,0);
	}
	
	public static void showActivity(Activity fromActivity,Class<?> activityClass,Boolean removeFromStackActivity,int enterAnim,int exitAnim){
		// Builds an explicit intent for activityClass and passes it to the intent overload.
		showActivity(fromActivity, removeFromStackActivity,new Intent(fromActivity,activityClass),enterAnim,exitAnim);
	}
	
	public static void showActivity(Activity fromActivity,Boolean removeFromStackActivity,Intent intent,int enterAnim,int exitAnim){
		fromActivity.startActivity(intent);
		// removeFromStackActivity is a boxed Boolean, so null throws NullPointerException when
		// unboxed here.
		if(removeFromStackActivity){
			fromActivity.finish();
		}
	}
	
	public static void showActivityResult(Activity fromActivity,Boolean removeFromStackActivity,Intent intent,int requestCode,int enterAnim,int exitAnim){
		fromActivity.startActivityForResult(intent, requestCode);
		if(removeFromStackActivity){
			fromActivity.finish();
		}
	}
	/******************************************************************************
	 * 显示提示对话框
	 */
	public static class dialogMessage{
		public static void show(Context context,String title,String message,DialogInterface.OnClickListener actionOk,DialogInterface.OnClickListener actionCancel){
			// The chain sets the title, message and both buttons, then show() builds and displays
			// the dialog at once. A null listener makes its button simply dismiss the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
				//设置提示框的标题
			builder.setTitle(title).
				//设置要显示的信息
				setMessage(message).
				//设置确定按钮
				setPositiveButton("Ok", actionOk).
				//设置取消按钮
				setNegativeButton("Cancel", actionCancel).
				//显示
				show();
		}
	}
	
	public static void showErrorHttpRequest(Context context,String httpResult){
		try {
			//{"status":-1,"description":"登录失败","result":{}}
			JSONObject jsonObject = new JSONObject(httpResult);
			int code = jsonObject.optInt("status");
			if(code == -1){
				// optString gives "" when description is missing, so the tip can be empty.
				showTips(context, jsonObject.optString("description"));
			}
			 
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 显示提示信息
	 * @param context
	 * @param message
	 */
	public static void showTips(Context context,String message){
		showTips(context,message,false);
	}
	/**
	 * 显示提示信息，始终使用长时显示
	 * @param context
	 * @param message
	 * @param longTime
	 */
	public static void showTips(Context context,String message,Boolean longTime){
		// A null context shows nothing and leaves the previous toast as it is.
		if(context != null){
			if(mToast != null){
				// Cancelling the previous toast first makes the new tip replace it at once instead
				// of waiting behind it.
				mToast.cancel();
			}
			// longTime is a boxed Boolean, so passing null throws on unboxing here.
			if(longTime){
			}
			mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
			mToast.show();
		}
	}

}
