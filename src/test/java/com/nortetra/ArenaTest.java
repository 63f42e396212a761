/*
 * Checks GameClient's arena and three-match calls against the server in GameServerTestBase. Each
 * test registers a callback that pushes its arguments into got, makes one call, then reads the
 * values back with next(). It also reads the fields sent with server.lastRequest. Many expected
 * values are the test's own arguments echoed back or built from them by the server, such as region
 * 9 coming back as "region 9" and damage 500 as a top entry of 510.
 */
package com.nortetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.nortetra.doAction.cs.CsBuyItemDo;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.pojo.cs.CsPlayInfo;
import com.nortetra.pojo.cs.FriedNian;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.pojo.SXSignUpInfo;

/** Arena (67, 68, 69, 124, 105) and three-match (101, 102, 103, 106, 108) jobs. */
public class ArenaTest extends GameServerTestBase {

	@Test
	public void rivalListCarriesTheSentStats() throws Exception {
		login();
		client.callBack_RivalList(new ICsRivalListDo() {
			public void doRivalList(byte state, CsPlayInfo cs, List<CsPlayInfo> rivalList,
					List<CsPlayInfo> countryRivalList, String regionReward, String regionChampion,
					String countryReward, String countryChampion) {
				got.add(Arrays.asList(state, cs, rivalList.size(), countryRivalList.size(),
						regionReward, regionChampion, countryReward, countryChampion));
			}
		});
		// The arguments are headshot 7, hit rate 55, combat 300 and gun id 4, with 9 used as the
		// region.
		client.getRivalList(7, 55, 300, 4, 9);
		List<?> args = (List<?>) next();
		assertEquals((byte) 1, args.get(0));
		// subList(2, 8) skips the state and the own CsPlayInfo, leaving the two rival list sizes
		// and the four reward and champion strings.
		assertEquals(Arrays.asList(2, 2, "region reward", "region champion", "country reward",
				"country champion"), args.subList(2, 8));
		CsPlayInfo cs = (CsPlayInfo) args.get(1);
		// The own entry repeats the sent stats under the logged-in user's id, with place 2 in
		// region 9.
		assertEquals(client.getUser().getId(), cs.getUserId());
		assertEquals(Arrays.asList(7, 55, 300, 4),
				Arrays.asList(cs.getHeadShot(), cs.getHitRate(), cs.getCombat(), cs.getGunsId()));
		assertEquals("region 9", cs.getRegionName());
		assertEquals(2, cs.getRegionPlace());
	}

	@Test
	public void pvpResultAndRewardAreSubmitted() throws Exception {
		login();
		client.doCsPvpSubmit(new ICsPvpDo() {
			public void doCsPvp(int state) {
				got.add(state);
			}
		});
		client.doCsReward(new ICsRewardDo() {
			public void doCsReward(String msg, int reward) {
				got.add(Arrays.asList(msg, reward));
			}
		});
		// From the asserts, 1002 is the rival id, 3 the rival place, 12 the region and 1 the
		// result; the first four values are as in getRivalList.
		client.submitCsPvp(7, 55, 300, 4, 1002, 3, 12, 1, 9);
		assertEquals(1, next());
		Map<String, String> req = server.lastRequest(68);
		assertEquals("1002", req.get("rivalId"));
		assertEquals("3", req.get("rivalPlace"));
		assertEquals("12", req.get("regionId"));
		assertEquals("1", req.get("pvpResults"));
		client.csReward(12, 9);
		// csReward(12, 9) sends region 12 with 9 as the channel id; the reward text names the
		// region, with an amount of 100.
		assertEquals(Arrays.asList("reward for region 12", 100), next());
		assertEquals("9", server.lastRequest(69).get("channelId"));
	}

	@Test
	public void buyItemEchoesMacAndType() throws Exception {
		client.doBuyItem(new CsBuyItemDo() {
			public void doBuyItem(String mac, int type, int num, int state) {
				got.add(Arrays.asList(mac, type, num, state));
			}
		});
		// No login is needed here; the MAC and type come back as sent, with num 0 and state 1.
		client.csBuyItem("mac-b", 6);
		assertEquals(Arrays.asList("mac-b", 6, 0, 1), next());
	}

	@Test
	public void friedNianTopFollowsTheDamage() throws Exception {
		login();
		client.doFriedNian(new ICsFriedNianDo() {
			public void doFriedNian(List<FriedNian> topList, int damageValue) {
				got.add(damageValue);
				got.add(topList);
			}
		});
		// Damage 500 is echoed back, the top entry is the user's own at 510, and 2 is sent as the
		// channel id.
		client.getCsFriedNianTop(2, 500);
		assertEquals(500, next());
		@SuppressWarnings("unchecked")
		List<FriedNian> top = (List<FriedNian>) next();
		assertEquals(2, top.size());
		assertEquals(client.getUser().getId(), top.get(0).getUserId());
		assertEquals(510, top.get(0).getDamage());
		assertEquals("2", server.lastRequest(105).get("channelId"));
	}

	@Test
	public void threeMatchInfoIsLoadedAndSaved() throws Exception {
		client.doGetAllInfoSx(new SXGetAllInfoMessageDo() {
			public void getAllInfoSx(SXGetAllInfoMessage message) {
				got.add(message);
			}
		});
		client.doRegularUpdateSx(new SXRegularUpMessageDo() {
			public void regularUpdateSx(String msg) {
				got.add(msg);
			}
		});
		client.getAllInfoSx("mac-s", 1043, "3.1", "ch7");
		SXGetAllInfoMessage info = (SXGetAllInfoMessage) next();
		assertEquals(100, info.getGold());
		// The star and prop arrays arrive as int arrays, already split from the reply.
		assertArrayEquals(new int[] { 1, 2, 0, 1, 1 }, info.getStars());
		assertArrayEquals(new int[] { 0, 1, 1 }, info.getProp());
		assertFalse(info.isTodayIsShare());
		Map<String, String> req = server.lastRequest(103);
		assertEquals(Arrays.asList("mac-s", "1043", "3.1", "ch7"), Arrays.asList(req.get("mac"),
				req.get("gameId"), req.get("gameVersion"), req.get("channel")));
		// The update sends 300 gold and the props just read; the reply lists them joined with ':'.
		client.regularUpdateSx("mac-s", 1043, "3.1", "ch7", 4, 300, info.getProp(), 2);
		assertEquals("saved gold 300 props 0:1:1", next());
	}

	@Test
	public void signUpSxTakesOnlyTheFlagFromTheCaller() throws Exception {
		client.doSignUpSx(new SXSignUpDo() {
			public void doSignUpSx(int ok, int totalDays, SXSignUpInfo signInfo) {
				got.add(Arrays.asList(ok, totalDays, signInfo.getGameId(), signInfo.todayIsSign()));
			}
		});
		// Only the flag comes from the caller: the MAC, channel and game id sent are the client's
		// own, not "other-mac", "x" or 999.
		client.signUpSx("other-mac", 999, "9.9", "x", "0:1:1");
		assertEquals(Arrays.asList(1, 30, client.GAME_ID, true), next());
		Map<String, String> req = server.lastRequest(106);
		assertEquals(client.getMAC(), req.get("mac"));
		assertEquals("" + client.APP_ID, req.get("channel"));
		assertEquals("0:1:1", req.get("signUpFlag"));
	}

	@Test
	public void starsAndShareAreSubmitted() throws Exception {
		client.doSmitImpInfoSx(new SXSmitImpInfoMessageDo() {
			public void smitImpInfoSx(String msg) {
				got.add(msg);
			}
		});
		client.doShareSx(new SXShareDo() {
			public void doShareSx(boolean isShare) {
				got.add(isShare);
			}
		});
		// The star array is sent and comes back in the reply joined with ':'.
		client.smitImpInfoSx("mac-s", 1043, "3.1", "ch7", new int[] { 3, 2, 1 });
		assertEquals("stars 3:2:1", next());
		client.shareSx("mac-s", 1043, "3.1", "ch7", "1");
		// shareSx answers true, and message 108 carries the MAC passed in.
		assertEquals(true, next());
		assertEquals("mac-s", server.lastRequest(108).get("mac"));
	}
}
