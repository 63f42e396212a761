/*
 * Checks the MFNT, ad, exchange, config and nickname calls of GameClient against the stub. Each
 * test registers a callback, makes one call, then compares what the callback got with the request
 * fields the stub recorded under that message id. Some tests (rank list, ads, exchange code,
 * config and nickname) never call login() and still get their replies. Ad clicks have no reply, so
 * awaitRequest polls the stub's request count instead of the callback queue.
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.pojo.MfntPoint;
import com.nortetra.mfnt.pojo.MfntSignUp;
import com.nortetra.newfj.doAction.IGetRandomNickNameDo;
import com.nortetra.pojo.AdData;
import com.nortetra.pojo.exchange.ExchangeCode;
import com.nortetra.tank.doaction.IGetGameConfigDo;

/** MFNT (115..119), ad (37, 41), exchange (62), config (131) and nickname (125) jobs. */
public class MfntAdTest extends GameServerTestBase {

	@Test
	public void mfntSignUpAndItsInfo() throws Exception {
		login();
		client.callBack_mfntSignUp(new IMfntSignUpDo() {
			public void doSignUp(int errno) {
				got.add(errno);
			}
		});
		client.callBack_mfntGetSignUpInfo(new IGetSignUpInfoDo() {
			public void doGetSignUpInfo(int monthDays, MfntSignUp signUpInfo) {
				got.add(monthDays);
				got.add(signUpInfo);
			}
		});
		int me = client.getUser().getId();
		client.mfntSignUp(1);
		// errno 0 means the sign-up succeeded.
		assertEquals(0, next());
		assertEquals("1", server.lastRequest(118).get("signType"));
		assertEquals("" + me, server.lastRequest(118).get("userId"));
		client.mfntGetSignUpInfo();
		// monthDays matches the number of days in the current month, as given by Calendar.
		assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), next());
		MfntSignUp info = (MfntSignUp) next();
		assertEquals(me, info.getUserId());
		// After a sign-up of type 1, the returned info shows 1 for normal.
		assertEquals(1, info.getNormal());
		assertNotNull(info.getDate());
	}

	@Test
	public void mfntPointIsSubmittedAndRead() throws Exception {
		login();
		client.callBack_mfntSubmitPoint(new ISubmitPointDo() {
			public void doSubmitPoint(boolean bSuccess) {
				got.add(bSuccess);
			}
		});
		client.callBack_mfntGetPoint(new IGetPointDo() {
			public void doGetPoint(MfntPoint point) {
				got.add(point);
			}
		});
		client.mfntSubmitPoint(2, 0, 1500, "boss7");
		assertEquals(true, next());
		Map<String, String> req = server.lastRequest(115);
		// The request fields come in this order: match type, type, distance, boss id, and the app
		// id sent under the field name channleId.
		assertEquals(Arrays.asList("2", "0", "1500", "boss7", "" + client.APP_ID),
				Arrays.asList(req.get("matchType"), req.get("type"), req.get("distance"),
						req.get("bossId"), req.get("channleId")));
		// The second argument is sent as the type field.
		client.mfntGetPoint(3, 1);
		MfntPoint point = (MfntPoint) next();
		assertEquals(client.getUser().getId(), point.getUserId());
		assertEquals("user" + point.getUserId(), point.getNickName());
		assertEquals("1", server.lastRequest(117).get("type"));
	}

	@Test
	public void mfntRankListSendsNumAsType() throws Exception {
		client.callBack_mfntGetRankList(new IGetRankListDo() {
			public void doGetRankList(List<MfntPoint> list) {
				got.add(list);
			}
		});
		// The second argument (10) travels as "type" and the first (3) as "matchType".
		client.mfntGetRankList(3, 10);
		List<?> list = (List<?>) next();
		assertEquals(2, list.size());
		assertEquals(500, ((MfntPoint) list.get(0)).getDistance());
		assertEquals("10", server.lastRequest(116).get("type"));
		assertEquals("3", server.lastRequest(116).get("matchType"));
	}

	@Test
	public void adTypeChoosesTheCallback() throws Exception {
		client.doNotificationAd(new INotificactionAdDo() {
			public void doNotificactionAd(AdData adData) {
				got.add("notification " + adData.getType());
			}
		});
		client.doReceiveAd(new IReceiveAdDo() {
			public void doReceoveAd(AdData adData) {
				got.add("receive " + adData.getType() + " " + adData.getIconUrl());
			}
		});
		// Ad type 0 goes to the notification callback. Type 1 goes to the receive callback, with
		// an icon URL served by the stub.
		client.requestAd(0);
		assertEquals("notification 0", next());
		client.requestAd(1);
		assertEquals("receive 1 " + server.resourceUrl("icon.png"), next());
		assertEquals(client.getMAC(), server.lastRequest(37).get("mac"));
	}

	@Test
	public void adClicksSendMacOrUser() throws Exception {
		login();
		// clickAd sends adType 0 with the MAC and no userId. clickAlterAd sends adType 1 with the
		// userId and no MAC, even though a user is logged in.
		client.clickAd(5);
		Map<String, String> req = awaitRequest(41, 1);
		assertEquals(Arrays.asList("0", "5", client.getMAC(), null),
				Arrays.asList(req.get("adType"), req.get("adId"), req.get("mac"), req.get("userId")));
		client.clickAlterAd(6);
		req = awaitRequest(41, 2);
		assertEquals(Arrays.asList("1", "6", null, "" + client.getUser().getId()),
				Arrays.asList(req.get("adType"), req.get("adId"), req.get("mac"), req.get("userId")));
	}

	/** Waits for the count-th request with this id (a click has no reply callback). */
	private Map<String, String> awaitRequest(int mid, int count) throws InterruptedException {
		// Polls up to 250 × 20 ms, that is 5 s, until the stub has seen the wanted number of
		// requests.
		for (int i = 0; i < 250 && server.requestCount(mid) < count; i++) {
			Thread.sleep(20);
		}
		// An exact count, so a duplicate request also fails the test.
		assertEquals(count, server.requestCount(mid));
		return server.lastRequest(mid);
	}

	@Test
	public void exchangeCodeGivesTheRewardOrTheError() throws Exception {
		client.callBack_exchangeCode(new IExchangeDo() {
			public void doExchange(int state, String msg, ExchangeCode exchangeCode) {
				got.add(Arrays.asList(state, msg, "" + exchangeCode.getRewardName(),
						"" + exchangeCode.getRewardList()));
			}
		});
		client.exchangeCode("ABC123");
		// A known code gives state 0, a message, the reward name and the rewards as one
		// "#"-separated string.
		assertEquals(Arrays.asList(0, "code ABC123 exchanged", "reward for ABC123",
				"gold:100#gem:5"), next());
		assertEquals(client.getMAC(), server.lastRequest(62).get("mac"));
		client.exchangeCode("");
		// An empty code gives state 1. The callback still receives an ExchangeCode, but its fields
		// are null, which the string concatenation renders as "null".
		assertEquals(Arrays.asList(1, "no such code", "null", "null"), next());
	}

	@Test
	public void gameConfigAndRandomNickName() throws Exception {
		client.callBack_getGameConfig(new IGetGameConfigDo() {
			public void doGetGameConfig(String configName, String version, String url) {
				got.add(Arrays.asList(configName, version, url));
			}
		});
		client.callBack_getRandomNickName(new IGetRandomNickNameDo() {
			public void doGetRandomNickName(String nickName) {
				got.add(nickName);
			}
		});
		client.getGameConfig("tank.cfg");
		// The callback receives the name asked for, the stub's version "1.0" and the stub's URL
		// for that name.
		assertEquals(Arrays.asList("tank.cfg", "1.0", server.resourceUrl("tank.cfg")), next());
		client.getRandomNickName();
		assertTrue(((String) next()).startsWith("nick"));
	}
}
