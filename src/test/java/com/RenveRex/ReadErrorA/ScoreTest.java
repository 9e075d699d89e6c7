/*
 * Starts ScoreServer on a free local port and routes the game's HTTP requests to it through the
 * http.proxyPort property, then checks what p_ManageOnline put on the online board. The finally
 * block points the property back at Play.g_ClosedPort, so later tests run with no server.
 */
package com.RenveRex.ReadErrorA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Score upload and the online board, against ScoreServer on 127.0.0.1 and against no server.
 */
public class ScoreTest{
	/**
	 * The server unscrambles each upload with this keyword, so it must match the one the game
	 * scrambles with.
	 */
	static final String KEYWORD="Error-erRor-ERRor.. datA illegal wARning BREAK BREAK error";

	@Test
	public void uploadsReachTheServerAndTwoPlayersRankTogether() throws Exception{
		String t_port=String.valueOf(Play.freePort());
		ScoreServer.main(new String[]{t_port,KEYWORD});
		System.setProperty("http.proxyPort",t_port);
		try{
			c_MyGame t_g=Play.menu();
			Play.name("Ann Lee");
			Play.reply();
			assertEquals(1,bb_agaw.g_AGAW_OnlineBoard);
			assertEquals("Ann Lee",bb_agaw.g_AGAW_OnName[20]);
			assertEquals(0,bb_agaw.g_AGAW_OnScore[20]);
			Play.run(t_g,0,75);
			Play.reply();
			assertEquals(75,bb_agaw.g_AGAW_OnScore[20]);
			t_g=Play.menu();
			Play.name("Bob");
			Play.reply();
			Play.run(t_g,0,150);
			Play.reply();
			// Board 1 fills slots 20 onward, sorted by score: Bob's 150 ranks above Ann Lee's 75,
			// and the server pads the third row empty.
			assertEquals("Bob",bb_agaw.g_AGAW_OnName[20]);
			assertEquals(150,bb_agaw.g_AGAW_OnScore[20]);
			assertEquals("Ann Lee",bb_agaw.g_AGAW_OnName[21]);
			assertEquals(75,bb_agaw.g_AGAW_OnScore[21]);
			assertEquals("",bb_agaw.g_AGAW_OnName[22]);
			assertEquals(1,bb_agaw.g_AGAW_CanSend);
		}finally{
			System.setProperty("http.proxyPort",Play.g_ClosedPort);
		}
	}

	@Test
	public void withNoServerThePlayGoesOnAndSendsAgain() throws Exception{
		c_MyGame t_g=Play.menu();
		Play.name("Cy");
		Play.reply();
		assertEquals(2,bb_agaw.g_AGAW_WebQueue);
		assertEquals("",bb_agaw.g_AGAW_WebReceived);
		assertEquals(1,bb_agaw.g_AGAW_CanSend);
		assertEquals(0,bb_agaw.g_AGAW_OnlineBoard);
		c_HttpRequest t_first=t_g.m_get_req;
		Play.run(t_g,0,30);
		// A new request object shows the game sent again after the failed reply.
		assertNotSame(t_first,t_g.m_get_req);
		assertEquals(0,bb_agaw.g_AGAW_GameMode);
		assertTrue(Play.shows("> Ea5y"));
	}
}
