package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's input module. The host (BBGame) writes the key, mouse and typed
 * character state here as its window gets the events.
 */
class bb_input{
	public static int[] g_Keys=new int[256];
	public static float g_MX=0.0f;
	public static float g_MY=0.0f;
	public static int g_Mouse=0;
	public static java.util.concurrent.ConcurrentLinkedQueue<Integer> g_Chars=new java.util.concurrent.ConcurrentLinkedQueue<Integer>();
	/**
	 * 1 while the key with this code is down: 37 left, 38 up, 39 right, 40 down, 32 space, 13
	 * enter, 27 escape, 88 X, 67 C.
	 */
	public static int g_KeyDown(int t_code){
		return g_Keys[t_code];
	}
	public static float g_MouseX(){
		return g_MX;
	}
	public static float g_MouseY(){
		return g_MY;
	}
	public static int g_MouseDown(){
		return g_Mouse;
	}
	/**
	 * The next typed character, 0 when none: 8 backspace, 13 enter, 27 escape.
	 */
	public static int g_GetChar(){
		Integer t_c=g_Chars.poll();
		if(t_c==null){
			return 0;
		}
		return t_c;
	}
}
