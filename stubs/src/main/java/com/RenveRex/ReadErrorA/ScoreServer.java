package com.RenveRex.ReadErrorA;

/**
 * Stand-in for the game's score server, on 127.0.0.1:
 * java -cp JAR com.RenveRex.ReadErrorA.ScoreServer PORT KEYWORD
 * It serves GET /Scores.php?Game=NNNN&Score=..., the upload that c_MyGame.p_SendScores
 * builds, keeps each user's best (name, score, extra) per game and board in memory, and answers
 * with the five best of boards 1..17 in the layout that c_MyGame.p_ManageOnline reads. Anything
 * else gets Error.
 */
public class ScoreServer{
	/**
	 * The *!x!* escapes of c_MyGame.p_GetURL: the letter after *! and the character it stands for.
	 */
	static final String g_Letters="ABCDEFGHIJKLMPQRSTU";
	static final String g_Marks="&\\'`\"/>#^{}<|%?+$, ";
	/**
	 * By game and board: user id to {name, score, extra}, in the order users first sent.
	 */
	static java.util.HashMap<String,java.util.LinkedHashMap<String,String[]>> g_Best=new java.util.HashMap<String,java.util.LinkedHashMap<String,String[]>>();
	public static void main(String[] t_args) throws java.io.IOException{
		bb_agaw.g_SetKeyword(t_args[1]);
		com.sun.net.httpserver.HttpServer t_server=com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1",Integer.parseInt(t_args[0])),0);
		t_server.createContext("/",new com.sun.net.httpserver.HttpHandler(){
			public void handle(com.sun.net.httpserver.HttpExchange t_ex) throws java.io.IOException{
				byte[] t_body=g_Answer(t_ex.getRequestURI()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
				t_ex.sendResponseHeaders(200,t_body.length);
				try(java.io.OutputStream t_out=t_ex.getResponseBody()){
					t_out.write(t_body);
				}
			}
		});
		t_server.start();
	}
	/**
	 * Takes an upload: undoes the escapes, unscrambles, reads userid{name{game{version{special{,
	 * 17 pairs score{extra{ and AGAW{, and keeps the user's entry on each board where the score
	 * is at least their best.
	 */
	static synchronized String g_Answer(java.net.URI t_uri){
		String t_game=null;
		String t_send=null;
		String t_query=t_uri.getRawQuery();
		if(t_query==null || !"/Scores.php".equals(t_uri.getPath())){
			return "Error";
		}
		for(String t_pair : t_query.split("&")){
			if(t_pair.startsWith("Game=")){
				t_game=t_pair.substring(5);
			}
			if(t_pair.startsWith("Score=")){
				t_send=t_pair.substring(6);
			}
		}
		if(t_game==null || t_send==null){
			return "Error";
		}
		for(int t_n=0;t_n<g_Letters.length();t_n=t_n+1){
			t_send=t_send.replace("*!"+g_Letters.charAt(t_n)+"!*",String.valueOf(g_Marks.charAt(t_n)));
		}
		String[] t_bit=bb_std_lang.split(bb_agaw.g_Scramble(t_send),"{");
		if(t_bit.length!=41 || !t_bit[39].equals("AGAW")){
			return "Error";
		}
		try{
			for(int t_b=1;t_b<=17;t_b=t_b+1){
				int t_score=Integer.parseInt(t_bit[3+t_b*2]);
				java.util.LinkedHashMap<String,String[]> t_board=g_Best.computeIfAbsent(t_game+"/"+t_b,t_k->new java.util.LinkedHashMap<String,String[]>());
				String[] t_old=t_board.get(t_bit[0]);
				if(t_old==null || t_score>=Integer.parseInt(t_old[1])){
					t_board.put(t_bit[0],new String[]{t_bit[1],String.valueOf(t_score),t_bit[4+t_b*2]});
				}
			}
		}catch(NumberFormatException t_e){
			return "Error";
		}
		return g_Boards(t_game);
	}
	/**
	 * OnlineScores, then for each board five entries {rank{name{score{extra (empty where fewer)
	 * and two empty fields.
	 */
	static String g_Boards(String t_game){
		StringBuilder t_out=new StringBuilder("OnlineScores");
		for(int t_b=1;t_b<=17;t_b=t_b+1){
			java.util.ArrayList<String[]> t_rows=new java.util.ArrayList<String[]>(g_Best.get(t_game+"/"+t_b).values());
			t_rows.sort((t_x,t_y)->Integer.parseInt(t_y[1])-Integer.parseInt(t_x[1]));
			for(int t_r=0;t_r<5;t_r=t_r+1){
				if(t_r<t_rows.size()){
					t_out.append("{"+(t_r+1)+"{"+t_rows.get(t_r)[0]+"{"+t_rows.get(t_r)[1]+"{"+t_rows.get(t_r)[2]);
				}else{
					t_out.append("{{{{");
				}
			}
			t_out.append("{{");
		}
		return t_out.toString();
	}
}
