package com.RenveRex.ReadErrorA;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Rules that play rests on: round outcomes, the online reply, scrambling, loading, random numbers,
 * the mouse steering and Destroy's shots into a killed segment's cell.
 */
public class RulesTest{
	@Test
	public void runningOutOfTimeKillsAndAWinDrainsTheTimeIntoTheScore() throws Exception{
		c_MyGame t_g=Play.menu();
		// Id 99 runs p_Game_Skel, which has no rule of its own.
		t_g.m_TestGame=99;
		Play.begin(0);
		bb_agaw.g_plr[82]=300.0f;
		t_g.p_Win(0);
		// 15 frames of time a step, 3 points each; the next game waits until the time is gone.
		Play.frames(20);
		assertEquals(60.0f,bb_agaw.g_plr[50],0.0f);
		assertEquals(1.0f,bb_agaw.g_plr[86],0.0f);
		assertEquals(37171.0f,bb_agaw.g_plr[75],0.0f);
		Play.wipe();
		bb_agaw.g_plr[82]=1.0f;
		Play.frames(1);
		assertEquals(0.0f,bb_agaw.g_plr[86],0.0f);
		Play.frames(1);
		assertEquals(2.0f,bb_agaw.g_plr[86],0.0f);
	}

	@Test
	public void onlineReplyFillsTheBoardsAndOtherRepliesHideThem() throws Exception{
		c_MyGame t_g=Play.menu();
		t_g.p_ManageOnline("OnlineScores{1{Ann{75{0{2{Bob{x{0");
		assertEquals(1,bb_agaw.g_AGAW_OnlineBoard);
		assertEquals("Ann",bb_agaw.g_AGAW_OnName[20]);
		assertEquals(75,bb_agaw.g_AGAW_OnScore[20]);
		assertEquals("Bob",bb_agaw.g_AGAW_OnName[21]);
		assertEquals(0,bb_agaw.g_AGAW_OnScore[21]);
		assertEquals("",bb_agaw.g_AGAW_OnName[22]);
		t_g.p_ManageOnline("Error");
		assertEquals(0,bb_agaw.g_AGAW_OnlineBoard);
	}

	@Test
	public void scrambleShiftsLettersAndDigitsByTheKeywordAndUndoesItself(){
		bb_agaw.g_SetKeyword("AB");
		assertEquals("DEDP{F",bb_agaw.g_Scramble("AAAz{9"));
		assertEquals("AAAz{9",bb_agaw.g_Scramble("DEDP{F"));
	}

	@Test
	public void anUnreadableStateKeepsTheDefaults() throws Exception{
		Play.start();
		bb_app.g_SaveState("1,2,3\nCy\n");
		Play.restart();
		assertEquals(0,bb_agaw.g_AGAW_Score[0]);
		assertEquals(1,bb_agaw.g_AGAW_MenuPos[6]);
		assertEquals("Enter Name   ",bb_agaw.g_MyName());
	}

	@Test
	public void randReachesBothBoundsAndNoFurther(){
		int t_lo=99;
		int t_hi=0;
		for(int t_n=0;t_n<5000;t_n=t_n+1){
			int t_r=bb_agaw.g_Rand(1.0f,14.0f);
			t_lo=Math.min(t_lo,t_r);
			t_hi=Math.max(t_hi,t_r);
		}
		assertEquals(1,t_lo);
		assertEquals(14,t_hi);
	}

	@Test
	public void theMouseSteersByItsOffsetFromTheCentre() throws Exception{
		Play.menu();
		bb_input.g_Mouse=1;
		bb_input.g_MX=600.0f;
		Play.frames(1);
		assertEquals(0.5f,bb_agaw.g_ControlX(-1,0),0.0001f);
		bb_input.g_MX=960.0f;
		Play.frames(1);
		assertEquals(1.0f,bb_agaw.g_ControlX(-1,0),0.0f);
		bb_input.g_Keys[Play.LEFT]=1;
		assertEquals(-1.0f,bb_agaw.g_ControlX(-1,0),0.0f);
		bb_input.g_Keys[Play.LEFT]=0;
		bb_input.g_Mouse=0;
	}

	@Test
	public void aShotIntoAKilledSegmentsCellMovesTheMushroomOnAStage() throws Exception{
		c_MyGame t_g=Play.menu();
		t_g.m_TestGame=10;
		Play.begin(1);
		java.util.Arrays.fill(bb_agaw.g_grid,0.0f);
		float[] t_p=bb_agaw.g_plr;
		t_p[10]=8.0f;
		t_p[11]=5.0f;
		for(int t_shot=0;t_shot<2;t_shot=t_shot+1){
			// Segments step only on the frame plr[8] wraps; from 1 it does not.
			t_p[8]=1.0f;
			bb_agaw.g_obj[0]=1.0f;
			bb_agaw.g_obj[1]=8.5f;
			bb_agaw.g_obj[2]=5.9f;
			Play.frames(1);
		}
		assertEquals(0.0f,t_p[9],0.0f);
		assertEquals(2.0f,bb_agaw.g_grid[5*32+8],0.0f);
		assertEquals(6.0f,t_p[50],0.0f);
	}
}
