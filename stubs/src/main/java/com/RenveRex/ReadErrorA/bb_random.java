package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the runtime's random module: one shared generator whose whole state is g_Seed.
 */
class bb_random{
	public static int g_Seed=0;
	/**
	 * A float in [lo,hi). Each call steps g_Seed with a linear congruential step and takes its top
	 * 24 bits.
	 */
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		float t_r=(g_Seed>>>8)/16777216.0f;
		float t_v=t_low+(t_high-t_low)*t_r;
		if(t_v>=t_high){
			t_v=Math.nextDown(t_high);
		}
		return t_v;
	}
}
