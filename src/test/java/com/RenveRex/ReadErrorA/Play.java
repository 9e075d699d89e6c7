package com.RenveRex.ReadErrorA;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Drives the game headless as BBGame joins it: bbMain, OnCreate, then OnUpdate and OnRender each
 * frame, with keys, mouse and typing fed through bb_input. Each start puts the globals back as they
 * were at load and saves into a fresh home folder. Uploads go to a closed loopback port unless a
 * test points the proxy at its own ScoreServer.
 */
class Play{
	static final int UP=38, DOWN=40, LEFT=37, RIGHT=39, ENTER=13, ESCAPE=27, X=88;
	static final HashMap<Field,Object> g_Start=new HashMap<Field,Object>();
	static final String g_ClosedPort;
	static{
		try{
			for(Class<?> t_c : new Class<?>[]{bb_agaw.class,bb_input.class,bb_random.class}){
				for(Field t_f : t_c.getDeclaredFields()){
					if(Modifier.isStatic(t_f.getModifiers()) && !Modifier.isFinal(t_f.getModifiers())){
						t_f.setAccessible(true);
						g_Start.put(t_f,copy(t_f.get(null)));
					}
				}
			}
			g_ClosedPort=String.valueOf(freePort());
		}catch(Exception t_e){
			throw new RuntimeException(t_e);
		}
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",g_ClosedPort);
	}
	static Object copy(Object t_o){
		if(t_o==null || !t_o.getClass().isArray()){
			return t_o;
		}
		Object t_c=Array.newInstance(t_o.getClass().getComponentType(),Array.getLength(t_o));
		System.arraycopy(t_o,0,t_c,0,Array.getLength(t_o));
		return t_c;
	}
	static int freePort() throws java.io.IOException{
		try(java.net.ServerSocket t_s=new java.net.ServerSocket(0,1,java.net.InetAddress.getLoopbackAddress())){
			return t_s.getLocalPort();
		}
	}
	/** A first start in a new home folder. */
	static c_MyGame start() throws Exception{
		System.setProperty("user.home",java.nio.file.Files.createTempDirectory("readerrora").toString());
		return restart();
	}
	/** Starts again in the same home folder, as a player does after closing the game. */
	static c_MyGame restart() throws Exception{
		// A reply still on its way would land in the next game's globals.
		if(bb_agaw.g_AGAW_WebQueue==1){
			reply();
		}
		for(Field t_f : g_Start.keySet()){
			t_f.set(null,copy(g_Start.get(t_f)));
		}
		bb_input.g_Chars.clear();
		bb_asyncevent.g_Done.clear();
		bb_readerrora.bbMain();
		bb_app.g__app.p_OnCreate();
		return (c_MyGame)bb_app.g__app;
	}
	/** Starts and runs the loading screen through to the first main menu frame. */
	static c_MyGame menu() throws Exception{
		c_MyGame t_g=start();
		frames(362);
		return t_g;
	}
	static void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			bb_app.g__app.p_OnUpdate();
			bb_app.g__app.p_OnRender();
		}
	}
	/** Holds the key down for t_n frames, then lets it go for one. */
	static void hold(int t_code,int t_n){
		bb_input.g_Keys[t_code]=1;
		frames(t_n);
		bb_input.g_Keys[t_code]=0;
		frames(1);
	}
	static void press(int... t_codes){
		for(int t_code : t_codes){
			hold(t_code,1);
		}
	}
	static void click(float t_x,float t_y){
		bb_input.g_MX=t_x;
		bb_input.g_MY=t_y;
		bb_input.g_Mouse=1;
		frames(1);
		bb_input.g_Mouse=0;
		frames(1);
	}
	/** Types the text as the host queues it, a character at a time; "\r" is enter. */
	static void type(String t_txt){
		for(char t_c : t_txt.toCharArray()){
			bb_input.g_Chars.add((int)t_c);
			frames(1);
		}
	}
	/** From the top menu's first line: enters the name, then highlights Start Game again. */
	static void name(String t_name){
		press(DOWN,ENTER);
		type(t_name+"\r");
		press(UP);
	}
	/** Whether the last frame drew this text. */
	static boolean shows(String t_txt){
		for(int t_n=0;t_n<bb_agaw.g_AGAW_DrawCount;t_n=t_n+1){
			if(bb_agaw.g_AGAW_Draw[t_n*20+9]==4.0f && bb_agaw.g_AGAW_DrawTxt[t_n].equals(t_txt)){
				return true;
			}
		}
		return false;
	}
	/** Frames until the next wipe has run and set up the next micro game. */
	static void wipe(){
		while(bb_agaw.g_plr[75]==37171.0f){
			frames(1);
		}
		while(bb_agaw.g_plr[75]!=37171.0f){
			frames(1);
		}
	}
	/** From the main menu: Start Game unless the difficulty list is open, its entry t_entry (0..3), then the first game. */
	static void begin(int t_entry){
		if(bb_agaw.g_AGAW_MenuPos[0]==1){
			press(ENTER);
		}
		while(bb_agaw.g_AGAW_MenuPos[2]!=t_entry){
			press(DOWN);
		}
		press(ENTER);
		wipe();
	}
	/** A run from the main menu that wins the first game with a bonus of t_score and loses the second, back to the menu. */
	static void run(c_MyGame t_g,int t_entry,int t_score){
		begin(t_entry);
		t_g.p_Win(t_score);
		wipe();
		t_g.p_Kill();
		frames(183);
	}
	/** Frames, for at most ten seconds, until the last upload's reply is in. */
	static void reply() throws InterruptedException{
		long t_end=System.currentTimeMillis()+10000;
		while(bb_agaw.g_AGAW_WebQueue!=2 && System.currentTimeMillis()<t_end){
			Thread.sleep(5);
			frames(1);
		}
	}
}
