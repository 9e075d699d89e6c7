package com.RenveRex.ReadErrorA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.RenveRex.ReadErrorA.Play.*;

import java.util.HashSet;
import org.junit.Test;

/**
 * What a player does in the game, each played headless through c_MyGame as the host runs it.
 */
public class GameTest{
	@Test
	public void startShowsTheLoaderThenTheMainMenu() throws Exception{
		Play.start();
		assertEquals(1,bb_agaw.g_AGAW_Loader);
		Play.frames(360);
		assertEquals(361,bb_agaw.g_AGAW_Loader);
		assertTrue(Play.shows("..Loading.."));
		Play.frames(2);
		assertEquals(0,bb_agaw.g_AGAW_Loader);
		assertTrue(Play.shows("> Start Game"));
		assertTrue(Play.shows("Name - Enter Name   "));
	}

	@Test
	public void topMenuByKeysAndByMouse() throws Exception{
		Play.menu();
		Play.press(DOWN,DOWN);
		assertTrue(Play.shows("> Options"));
		Play.press(UP);
		assertTrue(Play.shows("> Name - Enter Name   "));
		// Credits is the fourth line, 40 pixels apart from jscrh-160: the first click highlights it.
		Play.click(300.0f,500.0f);
		assertEquals(3,bb_agaw.g_AGAW_MenuPos[1]);
		assertEquals(0,bb_agaw.g_AGAW_OptCred);
		Play.click(300.0f,500.0f);
		assertEquals(2,bb_agaw.g_AGAW_OptCred);
	}

	@Test
	public void leftAndRightPickTheSingleGameAndWrap() throws Exception{
		Play.menu();
		Play.press(LEFT);
		assertEquals(14,bb_agaw.g_AGAW_MenuPos[6]);
		Play.press(RIGHT,RIGHT);
		assertEquals(2,bb_agaw.g_AGAW_MenuPos[6]);
		assertEquals(2,bb_agaw.g_AGAW_Set[7]);
		Play.press(ENTER);
		assertTrue(Play.shows("GOTO 20 ' Survive"));
	}

	@Test
	public void difficultyListOpensAndEscapeGoesBack() throws Exception{
		Play.menu();
		// Held down, the enter that opens the list must not also choose in it.
		Play.hold(ENTER,10);
		assertEquals(2,bb_agaw.g_AGAW_MenuPos[0]);
		assertEquals(0,bb_agaw.g_AGAW_GameMode);
		assertTrue(Play.shows("> N0rma1"));
		Play.press(ESCAPE);
		assertEquals(1,bb_agaw.g_AGAW_MenuPos[0]);
		assertTrue(Play.shows("> Start Game"));
	}

	@Test
	public void difficultyRunDealsEachGameOnceWithCaptionTimerAndSpeedUp() throws Exception{
		c_MyGame t_g=Play.menu();
		Play.begin(1);
		assertEquals(10,bb_agaw.g_AGAW_GameMode);
		assertEquals(2,bb_agaw.g_AGAW_GameType);
		HashSet<Integer> t_dealt=new HashSet<Integer>();
		for(int t_round=1;t_round<=14;t_round=t_round+1){
			int t_game=(int)bb_agaw.g_plr[81];
			t_dealt.add(t_game);
			assertEquals(t_g.m_Cap[t_game],t_g.m_Caption);
			assertEquals(1.0f+0.01f*t_round,bb_agaw.g_plr[92],0.0001f);
			assertEquals(659-10*t_round,bb_agaw.g_plr[83],0.0f);
			float t_left=bb_agaw.g_plr[82];
			Play.frames(1);
			assertTrue(bb_agaw.g_plr[82]<t_left || bb_agaw.g_plr[86]!=0.0f);
			t_g.p_Win(1);
			Play.wipe();
		}
		assertEquals(14,t_dealt.size());
		// A bonus of 1 a round; Find the Gem wins by itself, with the time drain, when the gem
		// lies under the player's start.
		int t_score=(int)bb_agaw.g_plr[50];
		assertTrue(t_score>=14);
		t_g.p_Kill();
		Play.frames(183);
		assertEquals(0,bb_agaw.g_AGAW_GameMode);
		assertEquals(t_score,bb_agaw.g_AGAW_Score[40]);
	}

	@Test
	public void singleGameRunRepeatsThePickedGameThroughTheDifficulties() throws Exception{
		c_MyGame t_g=Play.menu();
		Play.press(RIGHT,RIGHT);
		Play.begin(3);
		assertEquals(6,bb_agaw.g_AGAW_GameType);
		for(int t_round=1;t_round<=4;t_round=t_round+1){
			assertEquals(3.0f,bb_agaw.g_plr[81],0.0f);
			assertEquals((t_round-1)%3+1,bb_agaw.g_plr[93],0.0f);
			t_g.p_Win(1);
			Play.wipe();
		}
		assertEquals(584.0f,bb_agaw.g_plr[83],0.0f);
	}

	@Test
	public void eachMicroGameEndsByItsOwnRule() throws Exception{
		for(int t_game=1;t_game<=14;t_game=t_game+1){
			c_MyGame t_g=Play.menu();
			t_g.m_TestGame=t_game;
			Play.begin(1);
			float[] t_p=bb_agaw.g_plr;
			float[] t_o=bb_agaw.g_obj;
			float[] t_grid=bb_agaw.g_grid;
			float t_outcome=1.0f;
			if(t_game==1){
				// Go Home: reaching the last column wins.
				for(int t_n=0;t_n<=100;t_n=t_n+1){
					t_o[t_n*10+2]=-128.0f;
				}
				t_p[1]=28.0f;
				Play.press(RIGHT);
			}else if(t_game==2){
				// Survive: the timer falling below 2 frames wins.
				t_p[82]=3.0f;
				Play.frames(3);
				assertEquals(75.0f,t_p[50],0.0f);
			}else if(t_game==3){
				// Jump: the first hurdle hits a player who never jumps.
				t_outcome=2.0f;
				Play.frames(120);
			}else if(t_game==4){
				// Pass 5: passing the fifth spike wins.
				t_p[5]=-31.0f;
				Play.frames(1);
			}else if(t_game==5){
				// Get Gems: the setup turns down picks next to a full row 1 without leaving the
				// grid. Each setup seeds from the clock, so the sleep gives each a new one. Easy's
				// 8 cells always fit in rows 3..6; Normal's 13 may not, and the setup would pick
				// for ever.
				t_p[93]=1.0f;
				for(int t_n=0;t_n<20;t_n=t_n+1){
					java.util.Arrays.fill(t_grid,0.0f);
					java.util.Arrays.fill(t_grid,32,43,1.0f);
					t_p[85]=-1.0f;
					Thread.sleep(2);
					Play.frames(1);
				}
				// Stepping onto a hazard kills.
				t_outcome=2.0f;
				t_grid[3*32+6]=2.0f;
				Play.press(RIGHT);
			}else if(t_game==6){
				// Catch: a bomb passing the player's row kills.
				t_outcome=2.0f;
				t_o[990]=1.0f;
				t_o[992]=14.95f;
				t_o[994]=0.1f;
				Play.frames(1);
			}else if(t_game==7){
				// Keep Up: a ball below the last row kills.
				t_outcome=2.0f;
				t_p[12]=17.5f;
				Play.frames(1);
			}else if(t_game==8){
				// Clear: a bomb on the last building wins.
				java.util.Arrays.fill(t_grid,0.0f);
				t_grid[10]=2.0f;
				t_p[1]=9.75f;
				Play.press(DOWN);
				Play.frames(40);
			}else if(t_game==9){
				// Shoot: a shot in the last invader's cell wins.
				java.util.Arrays.fill(t_grid,0.0f);
				t_grid[2*32]=1.0f;
				t_p[11]=5.0f;
				t_o[0]=1.0f;
				t_o[1]=5.5f;
				t_o[2]=2.5f;
				Play.frames(2);
			}else if(t_game==10){
				// Destroy: a segment reaching the player kills.
				t_outcome=2.0f;
				t_p[8]=1.0f;
				t_p[10]=(int)t_p[1];
				t_p[11]=15.0f;
				Play.frames(1);
			}else if(t_game==11){
				// Clear All: stepping off the path kills.
				t_outcome=2.0f;
				int t_x=(int)t_p[1];
				int t_y=(int)t_p[2];
				int t_key=RIGHT;
				if(t_grid[t_y*32+t_x+1]!=0.0f){
					t_key=t_grid[t_y*32+t_x-1]==0.0f?LEFT:t_grid[(t_y-1)*32+t_x]==0.0f?UP:DOWN;
				}
				Play.press(t_key);
			}else if(t_game==12){
				// Flap Across: flapping into the spikes on top kills.
				t_outcome=2.0f;
				Play.hold(UP,150);
			}else if(t_game==13){
				// Thrust: with no thrust the ship falls to the bottom and dies.
				t_outcome=2.0f;
				Play.frames(300);
			}else{
				// Find the Gem: walking onto the hidden gem uncovers it and wins.
				while(t_p[1]!=t_p[11]){
					Play.press(t_p[1]<t_p[11]?RIGHT:LEFT);
				}
				while(t_p[2]!=t_p[12]){
					Play.press(t_p[2]<t_p[12]?DOWN:UP);
				}
				Play.frames(1);
			}
			assertEquals(t_g.m_Cap[t_game],t_outcome,t_p[86],0.0f);
		}
	}

	@Test
	public void escapePausesAndResumesPlay() throws Exception{
		Play.menu();
		Play.begin(0);
		Play.press(ESCAPE);
		assertEquals(1,bb_agaw.g_AGAW_Paused);
		assertTrue(Play.shows("Paused"));
		float t_left=bb_agaw.g_plr[82];
		Play.frames(30);
		assertEquals(t_left,bb_agaw.g_plr[82],0.0f);
		Play.press(ESCAPE);
		assertEquals(0,bb_agaw.g_AGAW_Paused);
		Play.frames(10);
		assertTrue(bb_agaw.g_plr[82]<t_left);
	}

	@Test
	public void gameOverFilesTheScoreBelowEqualOnesAndSaves() throws Exception{
		c_MyGame t_g=Play.menu();
		int[] t_top=new int[]{900,700,500,300,100};
		System.arraycopy(t_top,0,bb_agaw.g_AGAW_Score,40,5);
		Play.begin(1);
		t_g.p_Win(500);
		Play.wipe();
		t_g.p_Kill();
		Play.frames(100);
		assertTrue(Play.shows("Game Over"));
		assertTrue(Play.shows("Score 500"));
		Play.frames(83);
		assertEquals(0,bb_agaw.g_AGAW_GameMode);
		assertEquals(3,bb_agaw.g_AGAW_LastRank);
		assertEquals(500,bb_agaw.g_AGAW_Score[43]);
		assertEquals(300,bb_agaw.g_AGAW_Score[44]);
		assertEquals(500,bb_agaw.g_AGAW_Score[45]);
		assertTrue(bb_app.g_LoadState().startsWith(String.join(",",java.util.Collections.nCopies(40,"0"))+",900,700,500,500,300,500,0,"));
		// A second run scoring less leaves the top five and goes first in the last five.
		Play.run(t_g,1,40);
		assertEquals(300,bb_agaw.g_AGAW_Score[44]);
		assertEquals(-1,bb_agaw.g_AGAW_LastRank);
		assertEquals(40,bb_agaw.g_AGAW_Score[45]);
		assertEquals(500,bb_agaw.g_AGAW_Score[46]);
	}

	@Test
	public void nameEntryTakesTypedNameAndKeepsOldOnEmpty() throws Exception{
		Play.menu();
		Play.press(DOWN);
		// The host queues an enter character along with the key that opens the screen: dropped.
		bb_input.g_Chars.add(13);
		Play.press(ENTER);
		assertEquals(3,bb_agaw.g_AGAW_OptCred);
		Play.type("A-nx\bn Lee 123456789\r");
		assertEquals(0,bb_agaw.g_AGAW_OptCred);
		assertEquals("Ann Lee 1234",bb_agaw.g_MyName());
		assertTrue(bb_app.g_LoadState().contains("\nAnn Lee 1234\n"));
		Play.frames(1);
		assertTrue(Play.shows("> Name - Ann Lee 1234"));
		Play.press(ENTER);
		Play.type("\b\b\b\b\b\b\b\b\b\b\b\b  \r");
		assertEquals(0,bb_agaw.g_AGAW_OptCred);
		assertEquals("Ann Lee 1234",bb_agaw.g_MyName());
		Play.press(ENTER);
		Play.type("Bo\u001b");
		assertEquals("Ann Lee 1234",bb_agaw.g_MyName());
	}

	@Test
	public void optionsTurnSoundAndMusicOffAndSave() throws Exception{
		Play.menu();
		Play.press(DOWN,DOWN,ENTER);
		assertEquals(1,bb_agaw.g_AGAW_OptCred);
		assertTrue(bb_agaw.g_AGAW_MenuPos[47]>0);
		Play.press(ENTER,DOWN,ENTER);
		assertEquals(1,bb_agaw.g_AGAW_Set[1]);
		assertEquals(1,bb_agaw.g_AGAW_Set[2]);
		assertEquals(0,bb_agaw.g_AGAW_MenuPos[47]);
		assertTrue(Play.shows("> Music Off"));
		// Enter on Back, held: the screen closes and the enter does not open it again.
		Play.press(DOWN);
		Play.hold(ENTER,5);
		assertEquals(0,bb_agaw.g_AGAW_OptCred);
		assertTrue(Play.shows("> Options"));
		assertTrue(bb_app.g_LoadState().split("\n")[1].startsWith("0,1,1,"));
	}

	@Test
	public void creditsShowTheRowsAndGoBack() throws Exception{
		Play.menu();
		Play.press(DOWN,DOWN,DOWN,ENTER);
		assertEquals(2,bb_agaw.g_AGAW_OptCred);
		assertTrue(Play.shows("Game 0518"));
		Play.press(X);
		assertEquals(0,bb_agaw.g_AGAW_OptCred);
		assertTrue(Play.shows("> Credits"));
	}

	@Test
	public void scoresSettingsAndNameSurviveARestart() throws Exception{
		c_MyGame t_g=Play.menu();
		Play.press(RIGHT,RIGHT,RIGHT);
		Play.name("Cy");
		Play.run(t_g,0,250);
		Play.restart();
		assertEquals(250,bb_agaw.g_AGAW_Score[20]);
		assertEquals(4,bb_agaw.g_AGAW_MenuPos[6]);
		assertEquals("Cy",bb_agaw.g_MyName());
		assertNotEquals("",bb_agaw.g_AGAW_UserID);
	}
}
