package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the engine's app module: the running app, the clock, the update rate and the saved
 * state, one text file readerrora.state in the folder named by the user.home property.
 */
class bb_app{
	public static c_App g__app;
	public static int g_UpdateRate=60;
	static long g_Start=System.nanoTime();
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	static java.nio.file.Path g_StateFile(){
		return java.nio.file.Paths.get(System.getProperty("user.home"),"readerrora.state");
	}
	public static int g_SaveState(String t_state){
		try{
			java.nio.file.Files.write(g_StateFile(),t_state.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}catch(java.io.IOException t_e){
			System.err.println("Could not save state: "+t_e);
		}
		return 0;
	}
	/**
	 * The saved state, or "" when there is none.
	 */
	public static String g_LoadState(){
		try{
			return new String(java.nio.file.Files.readAllBytes(g_StateFile()),java.nio.charset.StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
}
