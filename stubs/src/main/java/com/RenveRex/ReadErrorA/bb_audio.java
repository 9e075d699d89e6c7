package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's audio module. No sound files ship, so every sound and tune is silent.
 */
class bb_audio{
	public static int g_LoadSound(int t_slot,String t_name){
		return 0;
	}
	public static int g_PlaySound(int t_slot,float t_rate,float t_volume,float t_pan){
		return 0;
	}
	public static int g_PlayMusic(String t_name,int t_loop){
		return 0;
	}
	public static int g_StopMusic(){
		return 0;
	}
}
