package com.RenveRex.ReadErrorA;

/**
 * The game's framework: shared state, the draw list, input rules, the options, credits and name
 * screens, saving and the score scrambling.
 */
class bb_agaw{
	public static int g_jscrw=960;
	public static int g_jscrh=540;
	public static float[] g_plr=new float[1000];
	public static float[] g_obj=new float[2000];
	public static float[] g_grid=new float[2048];
	public static int[] g_kdis=new int[100];
	public static int[] g_AGAW_Score=new int[500];
	public static int[] g_AGAW_OnScore=new int[500];
	public static String[] g_AGAW_OnName=bb_std_lang.stringArray(500);
	public static int[] g_AGAW_Set=new int[200];
	public static int[] g_AGAW_MenuPos=new int[100];
	/**
	 * The draw list, 20 floats an entry: 0..8 the style at the call, 9 the kind (1 image, 2 rect,
	 * 3 triangle, 4 text), 10 image slot, 11.. the kind's values. A text entry's string is in
	 * g_AGAW_DrawTxt.
	 */
	public static float[] g_AGAW_Draw=new float[5001*20];
	public static String[] g_AGAW_DrawTxt=bb_std_lang.stringArray(5001);
	/**
	 * 0..2 colour, 3 alpha, 4..5 scale, 6 rotation in degrees, 11..13 the clear colour, 14 its
	 * alpha.
	 */
	public static float[] g_AGAW_DrawStyle=new float[20];
	public static int[] g_AGAW_ImgD=new int[100];
	public static c_Image[] g_AGAW_Img=new c_Image[100];
	public static int[] g_Joy_Disable=new int[10];
	public static String[] g_AGAW_Credit=bb_std_lang.stringArray(50);
	public static int g_AGAW_Credits=0;
	public static int g_Sprtup=0;
	public static int g_AGAW_DrawCount=0;
	public static int g_AGAW_AllowName=0;
	public static int g_AGAW_CanSend=1;
	public static int g_AGAW_EndofGame=0;
	public static int g_AGAW_ForceSend=0;
	public static int g_AGAW_GameMode=0;
	public static int g_AGAW_GameNum=0;
	public static int g_AGAW_GameType=0;
	public static int g_AGAW_GameVersion=1;
	public static int g_AGAW_LastPlay=0;
	public static int g_AGAW_LastRank=0;
	public static int g_AGAW_Levels=0;
	public static int g_AGAW_Loader=0;
	public static int g_AGAW_OnlineBoard=0;
	public static int g_AGAW_OptCred=0;
	public static int g_AGAW_OptPos=0;
	public static int g_AGAW_Orientation=0;
	public static int g_AGAW_Paused=0;
	public static int g_AGAW_ScreenshotMode=0;
	public static int g_AGAW_WebQueue=0;
	public static String g_AGAW_WebReceived="";
	public static int g_HasQuit=0;
	public static int g_AGAW_OUYA=0;
	public static int g_AGAW_MouseAnalogue=0;
	public static int g_AGAW_MixControls=0;
	public static int g_AGAW_ControlMethod=0;
	public static int g_mdAll=0;
	public static float g_mx=0.0f;
	public static float g_my=0.0f;
	public static String g_AGAW_Keyword="";
	public static String g_AGAW_Name="Enter Name   ";
	public static String g_AGAW_UserID="";
	public static String g_AGAW_Typed="";
	public static int g_AGAW_Typing=0;
	public static int g_ResetDraw(){
		g_AGAW_DrawStyle[0]=255.0f;
		g_AGAW_DrawStyle[1]=255.0f;
		g_AGAW_DrawStyle[2]=255.0f;
		g_AGAW_DrawStyle[3]=1.0f;
		g_AGAW_DrawStyle[4]=1.0f;
		g_AGAW_DrawStyle[5]=1.0f;
		g_AGAW_DrawStyle[6]=0.0f;
		return 0;
	}
	/**
	 * An alpha of -100 keeps the current one.
	 */
	public static int g_SetCol(float t_r,float t_g,float t_b,float t_a){
		g_AGAW_DrawStyle[0]=t_r;
		g_AGAW_DrawStyle[1]=t_g;
		g_AGAW_DrawStyle[2]=t_b;
		if(t_a!=-100.0f){
			g_AGAW_DrawStyle[3]=t_a;
		}
		return 0;
	}
	public static int g_Alpha(float t_a){
		g_AGAW_DrawStyle[3]=t_a;
		return 0;
	}
	/**
	 * A y of -37171 means y=x.
	 */
	public static int g_SetSize(float t_x,float t_y){
		g_AGAW_DrawStyle[4]=t_x;
		if(t_y==-37171.0f){
			t_y=t_x;
		}
		g_AGAW_DrawStyle[5]=t_y;
		return 0;
	}
	public static int g_SetRot(float t_r){
		g_AGAW_DrawStyle[6]=t_r;
		return 0;
	}
	/**
	 * Palette colour: 1 red, 2 yellow, 3 green, 4 cyan, 5 blue, else white.
	 */
	public static int g_Ink(int t_n,float t_a){
		float[] t_r=new float[]{255.0f,255.0f,255.0f,0.0f,0.0f,0.0f};
		float[] t_g=new float[]{255.0f,0.0f,255.0f,255.0f,255.0f,0.0f};
		float[] t_b=new float[]{255.0f,0.0f,0.0f,0.0f,255.0f,255.0f};
		if(t_n<0 || t_n>5){
			t_n=0;
		}
		return g_SetCol(t_r[t_n],t_g[t_n],t_b[t_n],t_a);
	}
	public static int g_SetCLSCol(int t_r,int t_g,int t_b,float t_a){
		g_AGAW_DrawStyle[11]=t_r;
		g_AGAW_DrawStyle[12]=t_g;
		g_AGAW_DrawStyle[13]=t_b;
		g_AGAW_DrawStyle[14]=t_a;
		return 0;
	}
	/**
	 * Starts draw list entry g_Sprtup with the current style and returns its first index, or -1
	 * past entry 5000, when it is dropped.
	 */
	static int g_AddDraw(int t_kind){
		if(g_Sprtup>5000){
			return -1;
		}
		int t_i=g_Sprtup*20;
		for(int t_n=0;t_n<=8;t_n=t_n+1){
			g_AGAW_Draw[t_i+t_n]=g_AGAW_DrawStyle[t_n];
		}
		g_AGAW_Draw[t_i+9]=t_kind;
		g_Sprtup=g_Sprtup+1;
		return t_i;
	}
	public static int g_DrawImg(int t_img,float t_x,float t_y,int t_frame){
		int t_i=g_AddDraw(1);
		if(t_i>-1){
			g_AGAW_Draw[t_i+10]=t_img;
			g_AGAW_Draw[t_i+11]=t_x;
			g_AGAW_Draw[t_i+12]=t_y;
			g_AGAW_Draw[t_i+13]=t_frame;
		}
		return 0;
	}
	/**
	 * A rectangle from its top-left corner.
	 */
	public static int g_Rect(float t_x,float t_y,float t_w,float t_h,float t_a,float t_b){
		int t_i=g_AddDraw(2);
		if(t_i>-1){
			g_AGAW_Draw[t_i+11]=t_x;
			g_AGAW_Draw[t_i+12]=t_y;
			g_AGAW_Draw[t_i+13]=t_w;
			g_AGAW_Draw[t_i+14]=t_h;
		}
		return 0;
	}
	public static int g_Triangle(float t_x1,float t_y1,float t_x2,float t_y2,float t_x3,float t_y3){
		int t_i=g_AddDraw(3);
		if(t_i>-1){
			g_AGAW_Draw[t_i+11]=t_x1;
			g_AGAW_Draw[t_i+12]=t_y1;
			g_AGAW_Draw[t_i+13]=t_x2;
			g_AGAW_Draw[t_i+14]=t_y2;
			g_AGAW_Draw[t_i+15]=t_x3;
			g_AGAW_Draw[t_i+16]=t_y3;
		}
		return 0;
	}
	/**
	 * Text in 32x32 cells times the scale. It starts w*ax/2 left of x, w being its width, and is
	 * centred on y when ay is 1. Returns its right edge.
	 */
	public static int g_Text(float t_x,float t_y,String t_txt,float t_ax,float t_ay,float t_a,float t_b){
		float t_w=t_txt.length()*32.0f*Math.abs(g_AGAW_DrawStyle[4]);
		float t_left=t_x-t_w*t_ax/2.0f;
		int t_i=g_AddDraw(4);
		if(t_i>-1){
			g_AGAW_Draw[t_i+11]=t_x;
			g_AGAW_Draw[t_i+12]=t_y;
			g_AGAW_Draw[t_i+13]=t_ax;
			g_AGAW_Draw[t_i+14]=t_ay;
			g_AGAW_DrawTxt[t_i/20]=t_txt;
		}
		return (int)(t_left+t_w);
	}
	/**
	 * The frame's draw list is finished.
	 */
	public static int g_Buffer(){
		g_AGAW_DrawCount=g_Sprtup;
		return 0;
	}
	public static int g_RenderWorld(){
		bb_graphics.g_Cls(g_AGAW_DrawStyle[11],g_AGAW_DrawStyle[12],g_AGAW_DrawStyle[13]);
		for(int t_n=0;t_n<g_AGAW_DrawCount;t_n=t_n+1){
			int t_i=t_n*20;
			float[] t_d=g_AGAW_Draw;
			bb_graphics.g_SetColor(t_d[t_i],t_d[t_i+1],t_d[t_i+2]);
			bb_graphics.g_SetAlpha(t_d[t_i+3]);
			int t_kind=(int)(t_d[t_i+9]);
			if(t_kind==1 && g_AGAW_Img[(int)(t_d[t_i+10])]!=null){
				bb_graphics.g_DrawImage(g_AGAW_Img[(int)(t_d[t_i+10])],t_d[t_i+11],t_d[t_i+12],t_d[t_i+6],t_d[t_i+4],t_d[t_i+5]);
			}
			if(t_kind==2){
				bb_graphics.g_DrawRect(t_d[t_i+11],t_d[t_i+12],t_d[t_i+13],t_d[t_i+14]);
			}
			if(t_kind==3){
				bb_graphics.g_DrawPoly(java.util.Arrays.copyOfRange(t_d,t_i+11,t_i+17));
			}
			if(t_kind==4){
				String t_txt=g_AGAW_DrawTxt[t_n];
				float t_cw=32.0f*Math.abs(t_d[t_i+4]);
				float t_ch=32.0f*Math.abs(t_d[t_i+5]);
				bb_graphics.g_DrawText(t_txt,t_d[t_i+11]-t_txt.length()*t_cw*t_d[t_i+13]/2.0f,t_d[t_i+12]-t_ch*t_d[t_i+14]/2.0f,t_cw,t_ch);
			}
		}
		return 0;
	}
	public static int g_LoadImg(int t_slot,String t_name,int t_w,int t_h,int t_frames){
		g_AGAW_Img[t_slot]=bb_graphics.g_LoadImage(t_name,t_w,t_h);
		g_AGAW_ImgD[t_slot]=t_frames;
		return 0;
	}
	/**
	 * A font is an image strip of 32x32 character cells.
	 */
	public static int g_LoadFont(int t_slot,String t_name){
		return g_LoadImg(t_slot,t_name,32,32,96);
	}
	public static int g_LoadSFX(int t_n,int t_a){
		return bb_audio.g_LoadSound(t_n,"sfx"+String.valueOf(t_n));
	}
	/**
	 * A rate of -1 plays at the normal rate. Silent while sound is off (g_AGAW_Set[1] is 1).
	 */
	public static int g_PlaySFX(int t_n,float t_rate,float t_volume,float t_pan){
		if(g_AGAW_Set[1]==1){
			return 0;
		}
		return bb_audio.g_PlaySound(t_n,t_rate,t_volume,t_pan);
	}
	/**
	 * Silent while music is off (g_AGAW_Set[2] is 1).
	 */
	public static int g_PlayTune(String t_name,int t_loop){
		if(g_AGAW_Set[2]==1){
			return 0;
		}
		return bb_audio.g_PlayMusic(t_name,t_loop);
	}
	public static int g_StopTune(){
		return bb_audio.g_StopMusic();
	}
	public static int g_UpdateWorld(){
		g_mdAll=0;
		if(bb_input.g_MouseDown()!=0){
			g_mdAll=1;
		}
		g_mx=bb_input.g_MouseX();
		g_my=bb_input.g_MouseY();
		return 0;
	}
	/**
	 * Key codes by key number: 0 up, 3 left, 5 right, 8 down, 10 space (or enter), 11 X, 12 C, 20
	 * escape.
	 */
	static int[] g_KeyCode=new int[]{38,0,0,37,0,39,0,0,40,0,32,88,67,0,0,0,0,0,0,0,27};
	public static float g_PlayKey(int t_key,int t_player){
		int t_down=0;
		if(t_key<g_KeyCode.length && g_KeyCode[t_key]>0){
			t_down=bb_input.g_KeyDown(g_KeyCode[t_key]);
		}
		if(t_key==10){
			t_down=t_down+bb_input.g_KeyDown(13);
		}
		if(t_down>0){
			return 1.0f;
		}
		return 0.0f;
	}
	public static int g_MouseIn(float t_x,float t_y,float t_w,float t_h){
		if(g_mdAll==1 && g_mx>=t_x && g_mx<t_x+t_w && g_my>=t_y && g_my<t_y+t_h){
			return 1;
		}
		return 0;
	}
	/**
	 * Draws the image frame centred on x,y and returns 1 while the mouse is down on it.
	 */
	public static int g_Button(int t_img,float t_x,float t_y,int t_frame){
		g_DrawImg(t_img,t_x,t_y,t_frame);
		float t_w=g_AGAW_Img[t_img].m_width*Math.abs(g_AGAW_DrawStyle[4]);
		float t_h=g_AGAW_Img[t_img].m_height*Math.abs(g_AGAW_DrawStyle[5]);
		return g_MouseIn(t_x-t_w/2.0f,t_y-t_h/2.0f,t_w,t_h);
	}
	/**
	 * Sets the menu lock, g_kdis[0]. Menu actions need it at 0.
	 */
	public static int g_LockKeys(){
		g_kdis[0]=1;
		return 0;
	}
	/**
	 * Clears the menu lock once the mouse and keys 0, 8, 10, 11, 12 and 20 are up.
	 */
	static int g_FreeKeys(){
		if(g_mdAll==0 && g_PlayKey(0,-2)+g_PlayKey(8,-2)+g_PlayKey(10,-2)+g_PlayKey(11,-2)+g_PlayKey(12,-2)+g_PlayKey(20,-2)==0.0f){
			g_kdis[0]=0;
		}
		return 0;
	}
	/**
	 * -1 or +1 while left or right is held. Else, with mouse analogue on and the mouse down, the
	 * pointer's offset from the centre in quarter screens, within -1..1, when controls are mixed
	 * or the control method is the mouse.
	 */
	public static float g_ControlX(int t_a,int t_b){
		if(g_PlayKey(3,-2)!=0.0f){
			return -1.0f;
		}
		if(g_PlayKey(5,-2)!=0.0f){
			return 1.0f;
		}
		if(g_AGAW_MouseAnalogue==1 && g_mdAll==1 && (g_AGAW_MixControls==1 || g_AGAW_ControlMethod==1)){
			float t_x=(g_mx-g_jscrw/2)/(g_jscrw/4);
			return Math.max(-1.0f,Math.min(1.0f,t_x));
		}
		return 0.0f;
	}
	/**
	 * Control method 1 (mouse) when the mouse is down, else 0 (keys).
	 */
	public static int g_GuessControlMethod(){
		g_AGAW_ControlMethod=g_mdAll;
		return 0;
	}
	public static int g_SetOUYA(int t_n){
		g_AGAW_OUYA=t_n;
		return 0;
	}
	public static int g_AllowMouseAnalogue(int t_n){
		g_AGAW_MouseAnalogue=t_n;
		return 0;
	}
	public static int g_MixControls(int t_n){
		g_AGAW_MixControls=t_n;
		return 0;
	}
	public static int g_SeedRnd(int t_seed){
		bb_random.g_Seed=t_seed;
		return 0;
	}
	/**
	 * A whole number from lo to hi, both included.
	 */
	public static int g_Rand(float t_lo,float t_hi){
		return (int)Math.floor(bb_random.g_Rnd2(t_lo,t_hi+1.0f));
	}
	public static String g_Right(String t_s,int t_n){
		if(t_n>=t_s.length()){
			return t_s;
		}
		return t_s.substring(t_s.length()-t_n);
	}
	public static String g_Left(String t_s,int t_n){
		if(t_n>=t_s.length()){
			return t_s;
		}
		return t_s.substring(0,t_n);
	}
	/**
	 * t_s followed by t_n copies of t_add.
	 */
	public static String g_rstr(String t_s,int t_n,String t_add){
		return t_s+t_add.repeat(Math.max(0,t_n));
	}
	public static int g_SetGameNumber(int t_n){
		g_AGAW_GameNum=t_n;
		return 0;
	}
	public static int g_SetKeyword(String t_k){
		g_AGAW_Keyword=t_k;
		return 0;
	}
	public static int g_AllowName(int t_n){
		g_AGAW_AllowName=t_n;
		return 0;
	}
	public static int g_ShowQuitButton(int t_n){
		g_HasQuit=t_n;
		return 0;
	}
	public static int g_SetSet(int t_i,int t_v){
		g_AGAW_Set[t_i]=t_v;
		return 0;
	}
	/**
	 * A type of -1 keeps the game type.
	 */
	public static int g_Goto(int t_mode,int t_type){
		g_AGAW_GameMode=t_mode;
		if(t_type!=-1){
			g_AGAW_GameType=t_type;
		}
		return 0;
	}
	public static int g_ResetGrid(){
		java.util.Arrays.fill(g_grid,0.0f);
		return 0;
	}
	public static int g_ResetObjs(){
		java.util.Arrays.fill(g_obj,0.0f);
		return 0;
	}
	public static int g_FlushGame(int t_p,int t_o,int t_g){
		if(t_p==1){
			java.util.Arrays.fill(g_plr,0.0f);
		}
		if(t_o==1){
			g_ResetObjs();
		}
		if(t_g==1){
			g_ResetGrid();
		}
		return 0;
	}
	/**
	 * n*stride for the first n in 0..last whose g_obj[n*stride] is 0, or -1 when all are in use.
	 */
	public static int g_FreeObj(int t_last,int t_stride){
		for(int t_n=0;t_n<=t_last;t_n=t_n+1){
			if(g_obj[t_n*t_stride]==0.0f){
				return t_n*t_stride;
			}
		}
		return -1;
	}
	/**
	 * Adds to the score, g_plr[50].
	 */
	public static int g_Gimme(int t_points,float t_x,float t_y,int t_p){
		g_plr[50]=g_plr[50]+t_points;
		return 0;
	}
	public static int g_ShowScores(int t_a,int t_b,int t_c,int t_d,int t_e,int t_f){
		g_ResetDraw();
		g_Text(g_jscrw/2,32.0f,String.valueOf((int)(g_plr[50])),1.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	public static int g_EndGame(int t_a){
		if(g_AGAW_EndofGame==0){
			g_AGAW_EndofGame=1;
		}
		return 0;
	}
	/**
	 * Each frame after g_EndGame: shows Game Over and the score, and after 180 frames goes to
	 * mode 1, where the score is filed.
	 */
	public static int g_GameOver(){
		g_AGAW_EndofGame=g_AGAW_EndofGame+1;
		g_ResetDraw();
		g_SetSize(1.5f,-37171.0f);
		g_Text(g_jscrw/2,g_jscrh/2-48,"Game Over",1.0f,1.0f,0.0f,0.0f);
		g_SetSize(1.0f,-37171.0f);
		g_Text(g_jscrw/2,g_jscrh/2+32,"Score "+String.valueOf((int)(g_plr[50])),1.0f,1.0f,0.0f,0.0f);
		if(g_AGAW_EndofGame>180){
			g_AGAW_EndofGame=0;
			g_Goto(1,-1);
		}
		return 0;
	}
	/**
	 * Each press of key 20 toggles the pause; g_kdis[20] holds the press until the key is up.
	 */
	public static int g_InGame(){
		if(g_PlayKey(20,-2)==0.0f){
			g_kdis[20]=0;
		}
		if(g_PlayKey(20,-2)!=0.0f && g_kdis[20]==0){
			g_kdis[20]=1;
			g_AGAW_Paused=1-g_AGAW_Paused;
		}
		if(g_AGAW_Paused==1){
			g_ResetDraw();
			g_SetSize(1.5f,-37171.0f);
			g_Text(g_jscrw/2,g_jscrh/2,"Paused",1.0f,1.0f,0.0f,0.0f);
		}
		return 0;
	}
	static String g_Join(int[] t_arr){
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		for(int t_n=0;t_n<t_arr.length;t_n=t_n+1){
			t_buf.p_Push4(String.valueOf(t_arr[t_n]));
		}
		return t_buf.p_Join(",");
	}
	static int[] g_Numbers(String t_txt,int t_size){
		String[] t_bit=bb_std_lang.split(t_txt,",");
		int[] t_arr=new int[t_size];
		for(int t_n=0;t_n<t_size;t_n=t_n+1){
			t_arr[t_n]=Integer.parseInt(t_bit[t_n]);
		}
		return t_arr;
	}
	/**
	 * Saves the boards, the settings, the name and the user id as four lines of text.
	 */
	public static int g_Save(){
		bb_app.g_SaveState(g_Join(g_AGAW_Score)+"\n"+g_Join(g_AGAW_Set)+"\n"+g_AGAW_Name+"\n"+g_AGAW_UserID);
		return 0;
	}
	/**
	 * Reads back what g_Save wrote. An empty or unreadable state keeps the defaults.
	 */
	public static int g_Load(){
		String[] t_bit=bb_std_lang.split(bb_app.g_LoadState(),"\n");
		try{
			int[] t_score=g_Numbers(t_bit[0],500);
			int[] t_set=g_Numbers(t_bit[1],200);
			String t_id=t_bit[3];
			g_AGAW_Score=t_score;
			g_AGAW_Set=t_set;
			g_AGAW_Name=t_bit[2];
			g_AGAW_UserID=t_id;
		}catch(RuntimeException t_e){
			return 0;
		}
		return 0;
	}
	public static String g_MyName(){
		return g_AGAW_Name;
	}
	/**
	 * Made on first use as 10 random digits, then kept and saved.
	 */
	public static String g_MyUserID(){
		if(g_AGAW_UserID.compareTo("")==0){
			for(int t_n=0;t_n<10;t_n=t_n+1){
				g_AGAW_UserID=g_AGAW_UserID+String.valueOf((int)(Math.random()*10.0));
			}
			g_Save();
		}
		return g_AGAW_UserID;
	}
	/**
	 * Slides a screen in: g_AGAW_MenuPos[47] drops by 16 a frame to 0.
	 */
	static int g_Slide(){
		g_AGAW_MenuPos[47]=Math.max(0,g_AGAW_MenuPos[47]-16);
		return 0;
	}
	/**
	 * 1 when key 11, 12 or 20 or the corner button asks to go back, which locks the keys.
	 */
	static int g_Back(){
		g_ResetDraw();
		g_Alpha(0.75f);
		int t_b=g_Button(90,64.0f,64.0f,11);
		if((t_b!=0 || g_PlayKey(11,-2)!=0.0f || g_PlayKey(12,-2)!=0.0f || g_PlayKey(20,-2)!=0.0f) && g_kdis[0]==0){
			g_LockKeys();
			g_PlaySFX(99,-1.0f,1.0f,0.0f);
			return 1;
		}
		return 0;
	}
	static String g_OnOff(int t_off){
		if(t_off==1){
			return "Off";
		}
		return "On";
	}
	/**
	 * Sound on/off (g_AGAW_Set[1], 1 = off), Music on/off (g_AGAW_Set[2]) and Back. Keys 0/8 move
	 * the highlight, key 10 or a click on a line chooses it.
	 */
	public static int g_Options(){
		g_Slide();
		String[] t_line=new String[]{"Sound "+g_OnOff(g_AGAW_Set[1]),"Music "+g_OnOff(g_AGAW_Set[2]),"Back"};
		int t_pick=-1;
		g_ResetDraw();
		float t_x=g_jscrw*0.25f+g_AGAW_MenuPos[47];
		float t_y=g_jscrh/2-48;
		for(int t_n=0;t_n<=2;t_n=t_n+1){
			String t_txt=t_line[t_n];
			if(g_AGAW_OptPos==t_n){
				t_txt="> "+t_txt;
			}
			int t_w=g_Text(t_x,t_y,t_txt,0.0f,1.0f,0.0f,0.0f);
			if((g_MouseIn(t_x,t_y-20.0f,t_w-t_x,40.0f)==1 || g_AGAW_OptPos==t_n && g_PlayKey(10,-2)!=0.0f) && g_kdis[0]==0){
				t_pick=t_n;
			}
			t_y=t_y+48.0f;
		}
		if(t_pick>-1){
			g_AGAW_OptPos=t_pick;
			g_LockKeys();
			g_PlaySFX(99,-1.0f,1.0f,0.0f);
		}
		if(g_PlayKey(0,-2)!=0.0f && g_kdis[0]==0){
			g_AGAW_OptPos=(g_AGAW_OptPos+2)%3;
			g_LockKeys();
			g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(g_PlayKey(8,-2)!=0.0f && g_kdis[0]==0){
			g_AGAW_OptPos=(g_AGAW_OptPos+1)%3;
			g_LockKeys();
			g_PlaySFX(98,-1.0f,1.0f,0.0f);
		}
		if(t_pick==0){
			g_AGAW_Set[1]=1-g_AGAW_Set[1];
		}
		if(t_pick==1){
			g_AGAW_Set[2]=1-g_AGAW_Set[2];
			if(g_AGAW_Set[2]==1){
				g_StopTune();
			}
		}
		if(g_Back()==1 || t_pick==2){
			g_Save();
			g_AGAW_OptCred=0;
		}
		g_FreeKeys();
		return 0;
	}
	/**
	 * The credits become one row: "Game " and the 4-digit game number.
	 */
	public static int g_DefaultCredits(){
		g_AGAW_Credit[0]="Game "+g_Right("0000"+String.valueOf(g_AGAW_GameNum),4);
		g_AGAW_Credits=1;
		return 0;
	}
	/**
	 * Adds a row: its non-empty strings joined by " - ". An empty row is a blank line.
	 */
	public static int g_AddCredit(String t_a,String t_b,String t_c,String t_d,String t_e){
		String t_row="";
		for(String t_s : new String[]{t_a,t_b,t_c,t_d,t_e}){
			if(t_s.compareTo("")!=0 && t_row.compareTo("")!=0){
				t_row=t_row+" - ";
			}
			t_row=t_row+t_s;
		}
		g_AGAW_Credit[g_AGAW_Credits]=t_row;
		g_AGAW_Credits=g_AGAW_Credits+1;
		return 0;
	}
	/**
	 * Shows the credit rows. Keys 10, 11, 12, 20, a click or the corner button go back.
	 */
	public static int g_Credits(){
		g_ResetDraw();
		float t_y=96.0f;
		g_Text(g_jscrw/2,t_y,"Credits",1.0f,1.0f,0.0f,0.0f);
		g_SetSize(0.75f,-37171.0f);
		for(int t_n=0;t_n<g_AGAW_Credits;t_n=t_n+1){
			t_y=t_y+40.0f;
			g_Text(g_jscrw/2,t_y,g_AGAW_Credit[t_n],1.0f,1.0f,0.0f,0.0f);
		}
		if(g_Back()==1 || (g_PlayKey(10,-2)!=0.0f || g_mdAll==1) && g_kdis[0]==0){
			g_LockKeys();
			g_AGAW_OptCred=0;
		}
		g_FreeKeys();
		return 0;
	}
	/**
	 * Name entry: letters, digits and spaces up to 12, backspace deletes, escape cancels, enter
	 * confirms. An empty or all-space entry keeps the old name. Characters typed while the menu
	 * lock is on are dropped.
	 */
	public static int g_EnterName(){
		if(g_AGAW_Typing==0){
			g_AGAW_Typing=1;
			g_AGAW_Typed=g_AGAW_Name;
			if(g_AGAW_Name.compareTo("Enter Name   ")==0){
				g_AGAW_Typed="";
			}
		}
		g_Slide();
		int t_c=bb_input.g_GetChar();
		while(t_c!=0 && g_AGAW_Typing==1){
			if(g_kdis[0]==0){
				if(t_c==8 && g_AGAW_Typed.length()>0){
					g_AGAW_Typed=g_AGAW_Typed.substring(0,g_AGAW_Typed.length()-1);
				}
				if((t_c==32 || t_c>=48 && t_c<=57 || t_c>=65 && t_c<=90 || t_c>=97 && t_c<=122) && g_AGAW_Typed.length()<12){
					g_AGAW_Typed=g_AGAW_Typed+(char)(t_c);
				}
				if(t_c==13 && g_AGAW_Typed.trim().compareTo("")!=0){
					g_AGAW_Name=g_AGAW_Typed;
					g_Save();
					g_AGAW_ForceSend=1;
				}
				if(t_c==13 || t_c==27){
					g_AGAW_Typing=0;
					g_AGAW_OptCred=0;
					g_LockKeys();
				}
			}
			t_c=bb_input.g_GetChar();
		}
		g_ResetDraw();
		float t_x=g_jscrw/2+g_AGAW_MenuPos[47];
		g_Text(t_x,g_jscrh/2-64,"Enter Name",1.0f,1.0f,0.0f,0.0f);
		g_Text(t_x,g_jscrh/2,g_AGAW_Typed+"_",1.0f,1.0f,0.0f,0.0f);
		g_FreeKeys();
		return 0;
	}
	/**
	 * With the keyword k, a character of A-Z, a-z, 0-9 (62 in that order) at index i and place p
	 * becomes the one at place (c-p) mod 62, c being k's character i (cycling) mod 62. Others
	 * stay, so scrambling twice gives the text back.
	 */
	public static String g_Scramble(String t_txt){
		String t_set="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuilder t_out=new StringBuilder(t_txt);
		for(int t_i=0;t_i<t_txt.length();t_i=t_i+1){
			int t_p=t_set.indexOf(t_txt.charAt(t_i));
			if(t_p>-1){
				int t_c=g_AGAW_Keyword.charAt(t_i%g_AGAW_Keyword.length())%62;
				t_out.setCharAt(t_i,t_set.charAt(((t_c-t_p)%62+62)%62));
			}
		}
		return t_out.toString();
	}
}
