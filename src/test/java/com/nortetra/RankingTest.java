/*
 * Runs the ranking calls of the shared GameClient against the test GameServer and checks both
 * sides of each exchange. Most tests register a callback that adds what it receives to got, make
 * the call, read the values back in order through next(), and then inspect the fields the server
 * recorded via server.lastRequest(id). Tests whose request carries the user's id call login()
 * first. submitRankPoint has no reply callback, so its test polls the server with awaitRequest
 * instead of next().
 */
package com.nortetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.nortetra.doAction.newrank.IGetFrinedRankListDo;
import com.nortetra.doAction.newrank.IGetRankTopDo;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.newfj.doAction.IGetRankPrizeDo;
import com.nortetra.newfj.doAction.ISubmitRankPrizeDo;
import com.nortetra.pojo.CyberGame;
import com.nortetra.pojo.UserGamePoint;
import com.nortetra.pojo.rank.UserRankPoint;

/** Old ranking (13, 14, 61) and new ranking (112, 113, 114, 123, 127, 128) jobs. */
public class RankingTest extends GameServerTestBase {

	/** Waits until a request with this id has reached the stand-in (jobs with no reply callback). */
	private Map<String, String> awaitRequest(int mid) throws InterruptedException {
		// Polls at most 250 times with 20 ms sleeps, about five seconds. If nothing came it
		// returns null, and the caller's first req.get then fails the test with a
		// NullPointerException.
		for (int i = 0; i < 250 && server.lastRequest(mid) == null; i++) {
			Thread.sleep(20);
		}
		return server.lastRequest(mid);
	}

	@Test
	public void sumitGamePointGivesThePlace() throws Exception {
		login();
		client.callBack_SumitGamePoint(new ISumitGamePointDo() {
			public void doSumitGamePoint(byte place) {
				got.add(place);
			}
		});
		client.sumitGamePoint(250);
		// The cast keeps the expected value a Byte. An uncast 1 would box to Integer, and
		// Integer.equals never matches the Byte the callback stored.
		assertEquals((byte) 1, next());
		// Read only after the reply arrived, so the request is already recorded.
		Map<String, String> req = server.lastRequest(13);
		assertEquals("250", req.get("point"));
		assertEquals("" + client.APP_ID, req.get("sceneId"));
		assertEquals("" + client.getUser().getId(), req.get("userId"));
	}

	@Test
	public void sumitCsPointGoesToTheFjCallbackWithMultiAsScene() throws Exception {
		login();
		client.callBack_SubmitFJPoint(new ISubmitFJPointDo() {
			public void doFJPoint(String msg) {
				got.add(msg);
			}
		});
		client.sumitCsPoint(1, 2, 3, 5);
		// The expected text holds the first three arguments joined by colons and the fourth after
		// "x".
		assertEquals("1:2:3 x5", next());
	}

	@Test
	public void showRankingListsTheUserFirst() throws Exception {
		login();
		client.callBack_ShowRanking(new IShowRankingDo() {
			public void doShowRanking(String myPlace, List<UserGamePoint> list) {
				got.add(myPlace);
				got.add(list);
			}
		});
		client.showRanking();
		// The callback adds the place first and the list second, so they are read in that order.
		assertEquals("1", next());
		@SuppressWarnings("unchecked")
		List<UserGamePoint> list = (List<UserGamePoint>) next();
		int me = client.getUser().getId();
		assertEquals(2, list.size());
		// The user's own entry heads the list with 200 points, and the second entry has the next
		// user id.
		assertEquals(me, list.get(0).getUserId());
		assertEquals("user" + me, list.get(0).getNickName());
		assertEquals(200, list.get(0).getPoint());
		assertEquals(me + 1, list.get(1).getUserId());
	}

	@Test
	public void getCyberGameEchoesGameSceneAndVersion() throws Exception {
		// No login here: this call is made without a user.
		client.callBack_CyberGame(new ICyberDo() {
			public void doCyber(CyberGame cyberGame) {
				got.add(cyberGame);
			}
		});
		client.getCyberGame();
		CyberGame game = (CyberGame) next();
		assertEquals("cyber game " + client.GAME_ID, game.getActivityName());
		assertEquals("scene " + client.APP_ID, game.getActivityTitle());
		// The version is taken from what the client sent under id 61, so the check holds whatever
		// version the client reports.
		assertEquals("version " + server.lastRequest(61).get("version"), game.getActivityContent());
		assertTrue(game.isRemind() && game.isHasActivity());
	}

	@Test
	public void submitRankPointSendsItsFields() throws Exception {
		login();
		client.submitRankPoint(3, 900, 2);
		// This job has no callback, so the test waits on the recorded request instead of next().
		Map<String, String> req = awaitRequest(112);
		assertEquals("3", req.get("matchType"));
		assertEquals("900", req.get("point"));
		assertEquals("2", req.get("userType"));
		// The key is compared as spelled here, and it carries APP_ID.
		assertEquals("" + client.APP_ID, req.get("channleId"));
		assertEquals("" + client.getUser().getId(), req.get("userId"));
	}

	@Test
	public void rankListsCarryTheUser() throws Exception {
		login();
		client.callBack_getRankList(new IGetRankingDo() {
			public void doGetRanking(List<UserRankPoint> rivalList) {
				got.add(rivalList);
			}
		});
		client.callBack_getFriendRankList(new IGetFrinedRankListDo() {
			public void doGetFriendRankList(List<UserRankPoint> rivalList) {
				got.add(rivalList);
			}
		});
		int me = client.getUser().getId();
		client.getRankList(4);
		// first checks the list size, so both lists must hold exactly two entries with the user at
		// the head.
		assertEquals(me, first(next()).getUserId());
		assertEquals("4", server.lastRequest(113).get("matchType"));
		client.getFriendRankList(5);
		UserRankPoint point = first(next());
		assertEquals(me, point.getUserId());
		assertEquals("user" + me, point.getNickName());
		assertEquals(1000, point.getPoint());
		assertEquals("5", server.lastRequest(114).get("matchType"));
	}

	@SuppressWarnings("unchecked")
	private static UserRankPoint first(Object list) {
		assertEquals(2, ((List<UserRankPoint>) list).size());
		return ((List<UserRankPoint>) list).get(0);
	}

	@Test
	public void getRankTopGivesAtMostTheAskedNumber() throws Exception {
		client.callBack_getRankTop(new IGetRankTopDo() {
			public void doGetRankTop(List<UserRankPoint> rankList) {
				got.add(rankList);
			}
		});
		// Asks for match type 6 with a limit of 1, and exactly one entry comes back.
		client.getRankTop(6, 1);
		assertEquals(1, ((List<?>) next()).size());
		assertEquals("6", server.lastRequest(123).get("matchType"));
	}

	@Test
	public void rankPrizeIsFetchedAndSubmitted() throws Exception {
		login();
		client.callBack_getRankPrize(new IGetRankPrizeDo() {
			public void doGetRankPrize(int rankIndex, String prizeString, String prizeDesc) {
				got.add(Arrays.asList(rankIndex, prizeString, prizeDesc));
			}
		});
		client.callBack_submitRankPrize(new ISubmitRankPrizeDo() {
			public void doSubmitRankPrize(int errno) {
				got.add(errno);
			}
		});
		client.getRankPrize(7);
		// The three callback values are packed into one list so a single next() checks them
		// together.
		assertEquals(Arrays.asList(1, "gold:100#gem:5", "match 7 prize"), next());
		client.submitRankPrize(8);
		// An errno of 0 is the answer checked for a successful submit.
		assertEquals(0, next());
		Map<String, String> req = server.lastRequest(128);
		assertEquals("8", req.get("matchType"));
		assertEquals("" + client.APP_ID, req.get("channelId"));
		assertEquals("" + client.GAME_ID, req.get("gameId"));
	}
}
