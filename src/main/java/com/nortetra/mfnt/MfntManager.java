/*
 * Wraps a shared GameClient for the mfnt feature. The first getInstance call starts the client
 * with the configured URL and the given context, then registers one handler per response type;
 * most of these handlers print what they receive. The public methods pick a type constant and
 * forward each request to the client. Results come back only through those handlers. main shows
 * the order the calls need: getInstance, then client.setInfo, then login, and only after that
 * other requests such as exchangeCode.
 */
package com.nortetra.mfnt;

import android.content.Context;

import com.nortetra.GameClient;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.pojo.MfntPoint;
import com.nortetra.mfnt.pojo.MfntSignUp;
import com.nortetra.pojo.exchange.ExchangeCode;

import java.util.List;

public class MfntManager {
	
	/** 普通房间类型 */
	public static final int NORMAL = 0;
	
	/** 爱情大厅房间类型 */
	public static final int LOVE = 1;
	
	/** 老版公粽  */
	public static final int MANUAL = 1;
	
	/** 目前服务器mfnt数据类型分类 */
	public static final int BOSS = 0;	//分类0   
	
	
	public static final int ErrnoNone = 0; //公粽领取成功
	public static final int ErrnoRepeat = 1; //重复领取相同的公粽兑换码
	public static final int ErrnoType = 2; //公粽领取失败
	public static final int ErrnoManual = 3; //老版公粽领取成功
	
	/**
	 * This is read once, when the class is initialized. Setting the mfnt.url property later does
	 * not change the address the client uses.
	 */
	private static final String URL = System.getProperty("mfnt.url",
			"http://203.0.113.10:8080/client/index.jsp");
	/**
	 * This is static, so main and every instance method reach the same client. Only the
	 * constructor assigns it, so any use before the first getInstance call finds null.
	 */
	private static GameClient client;
	
	private static MfntManager self = null;
	
	private MfntManager(Context context) {
		client = GameClient.getInstance().init(URL, context);
		initAction();
	}

	/**
	 * The context from the first call is the one used; context arguments on later calls are
	 * ignored.
	 */
	public static MfntManager getInstance(Context context) {
		if (null == self) {
			self = new MfntManager(context);
		}
		return self;
	}
	
	/**
	 * 初始化全部响应
	 */
	private void initAction() {
		
		// Network errors and dropped connections get empty handlers, so both events are ignored
		// here.
		client.doNetWorkError(new INetworkErrorDo(){

			@Override
			public void doNetworkError(int messageId) {
				
			}
			
		});
		
		
		client.callBack_Dropped(new IDroppedDo() {

			@Override
			public void doDropped() {
				
			}
		});
		
		client.callBack_LoginMac(new ILoginMacDo() {
			
			@Override
			public void doLoginMac(long period) {
				// Only a positive period prints the success line; zero or a negative value prints
				// nothing.
				if (period > 0) {
					System.out.println("登陆成功");
				}
			}
		});
		
		
		client.callBack_mfntGetPoint(new IGetPointDo() {
			@Override
			public void doGetPoint(MfntPoint point) {
				System.out.println("you mfnt point is :");
				System.out.println(point);
			}
		});

		client.callBack_mfntGetRankList(new IGetRankListDo() {
			@Override
			public void doGetRankList(List<MfntPoint> list) {
				System.out.println("mfnt ranklist is :");
				for (MfntPoint each : list){
					System.out.println(each);
				}
			}
		});
		
		client.callBack_mfntSubmitPoint(new ISubmitPointDo() {
			@Override
			public void doSubmitPoint(boolean bSuccess) {
				System.out.print("you mfnt point submit result is :");
				System.out.println(bSuccess);
			}
		});
		
		client.callBack_mfntSignUp(new IMfntSignUpDo() {
			@Override
			public void doSignUp(int errno) {
				System.out.print("you mfnt sign up result is :");
				System.out.println(errno);
			}
		});
		
		client.callBack_mfntGetSignUpInfo(new IGetSignUpInfoDo() {
			@Override
			public void doGetSignUpInfo(int monthDays, MfntSignUp signUpInfo) {
				System.out.print("callBack_mfntGetSignUpInfo: " + monthDays + "\t");
				System.out.println(signUpInfo);
			}
		});
		
		//兑换公粽
		client.callBack_exchangeCode(new IExchangeDo() {
			
			@Override
			public void doExchange(int state, String msg, ExchangeCode exchangeCode) {
				System.out.print(state);
				System.out.print(msg);
				System.out.println(exchangeCode.getRewardList());
			}
		});
		
		client.callBack_UpdateNickName(new ICompleteInfoDo() {
			
			@Override
			public void doCompleteInfo(int result) {
				System.out.println("UpdateNickName"+result);
			}
		});
		
		
	}
	/**
	 * Passes a null context, so GameClient.init receives null in this run.
	 */
	public static void main(String[] args) throws InterruptedException {
		MfntManager mfnt = MfntManager.getInstance(null);
		//第二步：设置游戏ID和渠道ID
		int gameId = 1043;
		int channelId = 1000;
		
		/**
		 * 开发前确认好联运游戏gameId和联运渠道Id
		 */
		String mac = "1234";
		//重要  要在登陆之前设置
		client.setInfo(mac,gameId,channelId);
		//第三步  登陆
		mfnt.login();
		
		// Waits a fixed 10000 ms (ten seconds) instead of waiting for the login callback, then
		// redeems a code.
		Thread.sleep(10000);
		//兑换公粽
		mfnt.exchangeCode("gO7BsMYUzT");
	}
	
	/**
	 * These private helpers forward the point, rank, sign-up and submit requests; the public
	 * wrappers below fill in the type argument.
	 */
	private void mfntGetPoint(int userId, int type) {
		client.mfntGetPoint(userId, type);
	}
	
	private void mfntGetRankList(int userId, int type) {
		client.mfntGetRankList(userId, type);
	}
	
	private void mfntSignUp(int signType) {
		client.mfntSignUp(signType);
	}
	
	private void mfntSubmitPoint(int userId, int type, int point, String bakCode) {
		client.mfntSubmitPoint(userId, type, point, bakCode);
	}

	/**
	 * 兑换公粽
	 */
	public void exchangeCode(String code) {
		client.exchangeCode(code);
	}
	
	
	/**
	 * 第三步  登陆
	 */
	public void login() {
		// The outcome is not returned here. It arrives through the doLoginMac handler registered
		// in initAction.
		client.loginMac();
	}
	
	/**
	 * 第四步：领取公棕
				根据不同的类型选择相应的方法
	 */
	public void mfntGetPointBoss(int userId) {
		// BOSS is 0, so this requests type 0; the Love variant below sends LOVE, which is 1.
		mfntGetPoint(userId, BOSS);
	}
	public void mfntGetPointLove(int userId) {
		mfntGetPoint(userId, LOVE);
	}
	
	public void mfntGetRankListBoss(int userId){
		mfntGetRankList(userId, BOSS);
	}
	public void mfntGetRankListLove(int userId) {
		mfntGetRankList(userId, LOVE);
	}
	
	public void mfntGetSignUpInfo() {
		client.mfntGetSignUpInfo();
	}
	public void mfntSignUpManual(){
		// MANUAL and LOVE are both 1, so this sends signType 1, while mfntSignUpNormal sends 0.
		mfntSignUp(MANUAL);
	}
	public void mfntSignUpNormal() {
		mfntSignUp(NORMAL);
	}
	
	/**
	 * 第五步：提交分数
	 */
	public void mfntSubmitPointBoss(int userId, int point, String bakCode){
		// The result is reported only through the doSubmitPoint handler, which prints true or
		// false.
		mfntSubmitPoint(userId, BOSS, point,bakCode);
	}

	
	public void mfntSubmitPointLove(int userId, int point,String bakCode) {
		mfntSubmitPoint(userId, LOVE, point,bakCode);
	}
	
	/**
	 * 登陆成功后 修改昵称
	 */
	public void updateNickName(String nickName){
		// The result comes back through the doCompleteInfo handler registered with
		// callBack_UpdateNickName, which prints it.
		client.updateNickName(nickName);
	}
	

	


}
